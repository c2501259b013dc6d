package tr.gov.eldetec.edevlet.kapisi.view.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import tr.gov.eldetec.edevlet.kapisi.adapter.listener.OnMenuItemSelectedListener;

/**
 * A bottom sheet listing the items of a SpinnerDialogBuilder. Picking one tells the listener and
 * closes the sheet.
 */
public class SpinnerDialog extends BottomSheetDialog {

    SpinnerDialog(Context context, int style, final Menu menu, final OnMenuItemSelectedListener listener) {
        super(context, style);

        List<CharSequence> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle());
        }

        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemSelected(menu.getItem(position));
                }
                dismiss();
            }
        });
        setContentView(list);
    }
}
