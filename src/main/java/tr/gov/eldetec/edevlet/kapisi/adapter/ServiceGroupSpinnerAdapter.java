/*
 * Feeds a Spinner with ServiceGroups entries, showing each group's service type name both in the
 * closed spinner and in its dropdown list. The two views use separate layouts and separate holder
 * classes. Each holder is created once per inflated view and stored in the view's tag, so recycled
 * views skip the findViewById lookup. Items are read straight from the list passed to the
 * constructor.
 */
package tr.gov.eldetec.edevlet.kapisi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.List;

import tr.gov.eldetec.db.ServiceGroups;
import tr.gov.eldetec.edevlet.kapisi.R;

public class ServiceGroupSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private Context context;
    private List<ServiceGroups> groups;

    public ServiceGroupSpinnerAdapter(Context context, List<ServiceGroups> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so a selected group can be identified only by its position
        // or by getItem, not by its id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SpinnerViewHolder holder;
        // A new view is inflated only when there is no view to recycle, and its holder is saved in
        // the tag so later calls can reuse it.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.spinner_item, parent, false);
            holder = new SpinnerViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.tvCategory);
            convertView.setTag(holder);
        } else {
            // The cast relies on convertView having been created by this method; views from
            // getDropDownView carry a different holder type.
            holder = (SpinnerViewHolder) convertView.getTag();
        }
        holder.label.setText(groups.get(position).getServiceTypeName());

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        DropDownViewHolder holder;
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.spinner_dropdown_item, parent, false);
            holder = new DropDownViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.drop_down_title);
            convertView.setTag(holder);
        } else {
            holder = (DropDownViewHolder) convertView.getTag();
        }
        holder.title.setText(groups.get(position).getServiceTypeName());

        return convertView;
    }

    /**
     * The dropdown layout has its own text id (drop_down_title), so it gets its own holder type
     * instead of sharing SpinnerViewHolder.
     */
    private static class DropDownViewHolder {
        TextView title;
    }

    private static class SpinnerViewHolder {
        TextView label;
    }
}
