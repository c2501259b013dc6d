/*
 * Lists the user's phone, e-mail and address next to three icons, decrypting each value through
 * IdentityCipher just before display. If SessionPrefs reports a new process, the list waits for a
 * successful sticky ParsePersonalDataOperation. Otherwise the adapter is set straight away in
 * onViewCreated. Bus registration runs from onResume to onPause.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.AddressInfo;
import tr.gov.eldetec.db.PersonalInfo;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.adapter.ContactInfoAdapter;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.event.ParsePersonalDataOperation;
import tr.gov.eldetec.edevlet.kapisi.security.IdentityCipher;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;
import tr.gov.eldetec.edevlet.kapisi.view.DividerDecoration;

public class ContactInfoFragment extends Fragment {

    private RecyclerView recyclerView;


    /**
     * The order must match getContactValues, because ContactInfoAdapter pairs icons and values by
     * index.
     */
    private List<String> getIconNames() {
        List<String> iconNames = new ArrayList<>();
        iconNames.add("profile_phone");
        iconNames.add("profile_contact");
        iconNames.add("profile_location");
        return iconNames;
    }


    /**
     * Returns an empty list when either the address or the personal record is missing. In that
     * case the adapter receives three icon names and no values.
     */
    private List<String> getContactValues() {
        List<String> contactValues = new ArrayList<String>();

        AddressInfo addr = InstitutionRepository.getInstance().getAddressInfo(getActivity());
        PersonalInfo personal = InstitutionRepository.getInstance().getPersonalInfo(getActivity());

        if (addr != null && personal != null) {
            // The stored fields are encrypted; each one is decrypted only while this list is
            // built.
            contactValues.add(IdentityCipher
                    .getInstance()
                    .decrypt(
                            personal.getPersonalMobilePhone()));

            contactValues.add(IdentityCipher
                    .getInstance()
                    .decrypt(
                            personal.getPersonalEPosta()));

            contactValues.add(IdentityCipher
                    .getInstance()
                    .decrypt(
                            addr.getAddressLong()));
        }


        return contactValues;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact_info, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering replays the latest sticky ParsePersonalDataOperation, so a parse that
        // finished while the fragment was paused is still applied.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ParsePersonalDataOperation parsePersonalDataOperation) {

        // A failed parse leaves the recycler as it is.
        if (parsePersonalDataOperation.isParseOperationSuccess()) {
            RecyclerView.Adapter mContactAdapter = new ContactInfoAdapter(getActivity(), getIconNames(), getContactValues());
            recyclerView.setAdapter(mContactAdapter);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Paint paint = new Paint();
        // The divider is drawn with a stroke one pixel wide.
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#CCCCCC"));
        paint.setAntiAlias(true);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_contact_info);
        recyclerView.addItemDecoration(new DividerDecoration.Builder(getActivity())
                .setPaint(paint)
                .setDividerProvider(new DividerDecoration.DividerProvider() {
                    @Override
                    public int getStartOffset(int position, RecyclerView parent) {
                        return 0;
                    }

                    @Override
                    public int getEndOffset(int position, RecyclerView parent) {
                        return 0;
                    }
                })
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        // After a fresh process start, the stored data may not be parsed yet, so the adapter is
        // set later by onEvent.
        if (!new SessionPrefs().isNewProcess(view.getContext())) {
            RecyclerView.Adapter mContactAdapter = new ContactInfoAdapter(getActivity(), getIconNames(), getContactValues());
            recyclerView.setAdapter(mContactAdapter);
        }


    }
}
