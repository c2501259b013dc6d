package tr.gov.eldetec.edevlet.kapisi.styleable;

import tr.gov.eldetec.edevlet.kapisi.R;

/**
 * The attributes SuggestionMaterialSearchView reads; index 0 turns the dimming overlay off.
 */
public class SearchViewAttrs {

    public static final int[] Msv = R.styleable.Msv;
}
