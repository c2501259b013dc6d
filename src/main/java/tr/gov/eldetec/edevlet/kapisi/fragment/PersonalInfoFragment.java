/*
 * Shows twelve labelled rows of the user's identity data: the titles are fixed, and the values are
 * decrypted with IdentityCipher from the IdentityInfo and TCKNInfo records held by
 * InstitutionRepository. The list is filled in onViewCreated when SessionPrefs reports no new
 * process. Otherwise it is filled when a successful ParsePersonalDataOperation arrives, which is
 * possible only after onResume has registered the fragment with EventBus.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tr.gov.eldetec.db.IdentityInfo;
import tr.gov.eldetec.db.TCKNInfo;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.adapter.PersonalInfoAdapter;
import tr.gov.eldetec.edevlet.kapisi.event.ParsePersonalDataOperation;
import tr.gov.eldetec.edevlet.kapisi.security.IdentityCipher;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;
import tr.gov.eldetec.edevlet.kapisi.view.DividerDecoration;

public class PersonalInfoFragment extends Fragment {

    /**
     * Assigned in onViewCreated and reused by the event handler to swap in a new adapter.
     */
    private RecyclerView recyclerView;

    /**
     * The order of these titles matches the order in which buildValues adds its values, so title i
     * labels value i.
     */
    private List<String> buildTitles() {

        List<String> titles = new ArrayList<>();
        titles.add("Ad Soyad");
        titles.add("Baba Adı");
        titles.add("Ana Adı");
        titles.add("Doğum Yeri");
        titles.add("Doğum Tarihi");
        titles.add("Medeni Hal");
        titles.add("Kayıtlı Olduğu İl");
        titles.add("Kayıtlı Olduğu İLÇE");
        titles.add("Mahalle / Köy");
        titles.add("Cilt No");
        titles.add("Aile Sıra No");
        titles.add("Birey Sıra No");


        return titles;
    }

    /**
     * Returns an empty list when there is no IdentityInfo. Otherwise it returns exactly twelve
     * values: six identity fields, then six TCKN fields or six placeholders.
     */
    private List<String> buildValues() {

        List<String> values = new ArrayList<>();
        IdentityInfo identityInfo = InstitutionRepository.getInstance().getIdentityInfo((getActivity()));
        TCKNInfo tcknInfo = InstitutionRepository.getInstance().getTcknInfo(getActivity());
        if (identityInfo != null) {
            values.add(IdentityCipher.getInstance().decrypt(identityInfo.getIdentityNameSurname()));
            values.add(IdentityCipher.getInstance().decrypt(identityInfo.getIdentityFatherName()));
            values.add(IdentityCipher.getInstance().decrypt(identityInfo.getIdentityMotherName()));
            values.add(IdentityCipher.getInstance().decrypt(identityInfo.getIdentityBirthPlace()));
            // The birth date is decrypted first and then reformatted by formatDate.
            values.add(formatDate(IdentityCipher.getInstance().decrypt(identityInfo.getIdentityBirthDate())));
            values.add(IdentityCipher.getInstance().decrypt(identityInfo.getIdentityMarriage()));
            if (tcknInfo != null) {
                values.add(IdentityCipher.getInstance().decrypt(tcknInfo.getTcKNRegisteredCityName()));
                values.add(IdentityCipher.getInstance().decrypt(tcknInfo.getTcKNRegisteredDistinctName()));
                values.add(IdentityCipher.getInstance().decrypt(tcknInfo.getTcKNRegisteredStreetName()));
                // The three numeric fields are decrypted with decryptNumber and turned into text
                // with String.valueOf.
                values.add(String.valueOf(IdentityCipher.getInstance().decryptNumber(tcknInfo.getTcKNIdentityNo())));
                values.add(String.valueOf(IdentityCipher.getInstance().decryptNumber(tcknInfo.getTcKNFamilyOrderNo())));
                values.add(String.valueOf(IdentityCipher.getInstance().decryptNumber(tcknInfo.getTcKNPersonOrderNo())));
            } else {
                // Single-space placeholders keep the list at twelve entries, so every title still
                // has a value when there is no TCKN record.
                values.add(" ");
                values.add(" ");
                values.add(" ");
                values.add(" ");
                values.add(" ");
                values.add(" ");
            }
        }

        return values;
    }

    /**
     * Parses the text with the Date(String) constructor, which throws IllegalArgumentException on
     * text it cannot parse. The result is written as zero-padded day-month-year joined by dashes,
     * in the default time zone.
     */
    public String formatDate(String date) {

        Date mDate = new Date(date);
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        String dateString = formatter.format(mDate);

        return dateString;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_personal_info, container, false);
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
        // Registering here delivers any pending sticky ParsePersonalDataOperation straight away.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A one-pixel light-grey paint for the dividers; the provider below returns zero margins,
        // so each divider spans the full row width.
        final Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(Color.parseColor("#CCCCCC"));
        paint.setAntiAlias(true);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_personal_info);
        recyclerView.addItemDecoration(new DividerDecoration.Builder(getActivity())
                .paint(paint)
                .provider(new DividerDecoration.DividerProvider() {
                    @Override
                    public int leftMargin(int itemPosition, RecyclerView parent) {
                        return 0;
                    }

                    @Override
                    public int rightMargin(int itemPosition, RecyclerView parent) {
                        return 0;
                    }
                })
                .build());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        RecyclerView.Adapter mAdapter;


        List<String> titles = buildTitles();
        SessionPrefs sessionPrefs = new SessionPrefs();
        // While the data is pending, the list is filled in by the ParsePersonalDataOperation event
        if (!sessionPrefs.isNewProcess(view.getContext())) {
            // When no new process is running, the stored records are already there, so the list is
            // built immediately.
            List<String> values = buildValues();
            mAdapter = new PersonalInfoAdapter(getActivity(), titles, values);
            recyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * This handler does not remove the sticky event, so it is delivered again at each registration
     * and the adapter is rebuilt each time. A failed parse leaves the list as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ParsePersonalDataOperation event) {

        if (event.isParseOperationSuccess()) {
            RecyclerView.Adapter mAdapter;
            List<String> titles = buildTitles();
            List<String> values = buildValues();
            mAdapter = new PersonalInfoAdapter(getActivity(), titles, values);
            recyclerView.setAdapter(mAdapter);
        }
    }
}
