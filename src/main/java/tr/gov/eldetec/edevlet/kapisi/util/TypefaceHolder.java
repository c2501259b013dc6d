package tr.gov.eldetec.edevlet.kapisi.util;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceHolder {

    private final Typeface typeface;

    public TypefaceHolder(AssetManager assets) {
        typeface = Typeface.createFromAsset(assets, "roboto/Roboto-Regular.ttf");
    }

    public void applyFont(TextView textView, int font) {
        textView.setTypeface(getTypeface(font));
    }

    private Typeface getTypeface(int font) {
        Typeface returnFont = null;

        switch (font) {
            case 1:
                returnFont = typeface;
                break;
            default:
                Logger.logDebug("e-devlet-kapisi: Unknown font code: " + font);
                break;
        }
        return returnFont;
    }
}
