/*
 * Drives two independent pick-lists on the municipal services tablet screen, each step a dialog
 * built from InstitutionRepository data whose selection loads the next step. The first chain runs
 * service type, then service group, then a city list for that group, then an institution, and
 * openWebService turns the pick into a Service handed to MainTabletActivity. The second chain runs
 * city, then municipality, and openDetailOfMunicipality opens that institution. onCreateView must
 * bind views before loading the first list of each chain, since loading writes button texts.
 * selectedInstitution is written by the last step of either chain, so both buttons act on
 * whichever institution was picked most recently.
 */
package tr.gov.eldetec.edevlet.kapisi.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.db.ServiceGroups;
import tr.gov.eldetec.db.SubService;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.analytics.AnalyticsTracker;
import tr.gov.eldetec.edevlet.kapisi.activity.MainTabletActivity;
import tr.gov.eldetec.edevlet.kapisi.adapter.listener.OnMenuItemSelectedListener;
import tr.gov.eldetec.edevlet.kapisi.application.LevelSpecificApplication;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.util.AlertHelper;
import tr.gov.eldetec.edevlet.kapisi.view.dialog.SpinnerDialog;
import tr.gov.eldetec.edevlet.kapisi.view.dialog.SpinnerDialogBuilder;

/**
 * Belediye Hizmetleri Tablet ekranını oluşturur.
 */
public class MunicipalityTabletFragment extends Fragment {
    /**
     * Buttons 1 to 4 belong to the service chain and 5 and 6 to the city chain; each shows its
     * dialog on click and its text shows the current pick or a prompt.
     */
    @BindView(R.id.spinner_nav_1)
    Button mFirstSpinner;
    @BindView(R.id.spinner_nav_2)
    Button mSecondSpinner;
    @BindView(R.id.spinner_nav_3)
    Button mThirdSpinner;
    @BindView(R.id.spinner_nav_4)
    Button mFourthSpinner;
    @BindView(R.id.spinner_nav_5)
    Button mFifthSpinner;
    @BindView(R.id.spinner_nav_6)
    Button mSixthSpinner;
    @BindView(R.id.municipality_service_label)
    TextView mFirstTitleContainer;
    @BindView(R.id.btn_open_service)
    Button mOpenServiceButton;
    @BindView(R.id.btn_open_detail)
    Button mDetailButton;
    /**
     * Each dialog is rebuilt whenever its list is reloaded and stays null until its first
     * successful load; a failed or empty load keeps the previous dialog.
     */
    private SpinnerDialog serviceTypeDialog, serviceGroupDialog, institutionDialog, subServiceDialog, cityDialog, districtDialog;
    /**
     * Written by both loadInstitutions and loadMunicipalities selections and read by both action
     * buttons, so the latest pick from either chain wins.
     */
    private Institution selectedInstitution;
    private List<String> cityNames;
    /**
     * Set in loadSubServices before its query runs, then reused to filter institutions and to look
     * up the sub-service in openWebService.
     */
    private int selectedServiceGroupId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu is never called and the host's search, favourite and
        // reload items stay visible.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requires the application object to be a LevelSpecificApplication, otherwise the cast
        // throws.
        LevelSpecificApplication application = (LevelSpecificApplication) getActivity().getApplication();
        AnalyticsTracker.getInstance().trackScreen(application.getTracker(), "Municipality Institution Screen");
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Menu.findItem returns null for an unknown id, so the host menu must contain all three
        // items or these calls throw.
        menu.findItem(R.id.menu_search).setVisible(false);
        menu.findItem(R.id.menu_favourite).setVisible(false);
        menu.findItem(R.id.menu_reload).setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View convertedView = inflater.inflate(R.layout.fragment_municipality_tablet, container, false);
        // Binding must precede the load calls below because their selection listeners and label
        // updates use the bound buttons.
        ButterKnife.bind(this, convertedView);

        // loadServiceTypes also loads the groups of its default entry, so the second dialog is
        // built here too when data exists.
        loadServiceTypes();
        loadCities();

        // setOnClick

        mFirstSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // serviceTypeDialog stays null if the repository returned no types or loading
                // threw, so a click then does nothing.
                if (serviceTypeDialog != null) {
                    serviceTypeDialog.show();
                }
            }
        });
        mSecondSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceGroupDialog.show();
            }
        });
        mThirdSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loadSubServices enables this button at the same time it builds subServiceDialog.
                subServiceDialog.show();
            }
        });

        mFourthSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // institutionDialog is built once a city is picked in the third dialog.
                institutionDialog.show();
            }
        });

        mFifthSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityDialog.show();
            }
        });

        mSixthSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // districtDialog exists only after a city is picked in the fifth dialog, hence the
                // null check.
                if (districtDialog != null) {
                    districtDialog.show();
                }
            }
        });
        return convertedView;
    }

    @OnClick(R.id.btn_open_service)
    public void openWebService() {
        // Finds the sub-service from the chosen institution's id and the stored group id, then
        // parses its sub-service id as a double to fetch the provided Service; needs an
        // institution already picked.
        SubService subService = InstitutionRepository.getInstance().getSubService(getActivity(), selectedInstitution.getId(), String.valueOf(selectedServiceGroupId));

        Service providedService = InstitutionRepository.getInstance().getProvidedService(getActivity(), Double.parseDouble(subService.getSubServiceId()), selectedInstitution.getId());
        ((MainTabletActivity) getActivity()).openService(providedService, selectedInstitution);
    }

    @OnClick(R.id.btn_open_detail)
    public void openDetailOfMunicipality() {
        ((MainTabletActivity) getActivity()).openInstitution(selectedInstitution);
    }

    private void loadServiceTypes() {

        try {

            // Picking a type disables buttons 3 and 4 because their lists belong to the old type,
            // then rebuilds the group list from the item id, which is the parsed type id.
            SpinnerDialogBuilder builder = new SpinnerDialogBuilder(getActivity())
                    .setStyle(0)
                    .setCancelable(true)
                    .setOnItemSelectedListener(new OnMenuItemSelectedListener() {
                        @Override
                        public void onItemSelected(MenuItem item) {

                            mFirstSpinner.setText(item.getTitle());
                            mThirdSpinner.setEnabled(false);
                            mFourthSpinner.setEnabled(false);
                            loadServiceGroups(item.getItemId());

                        }
                    });

            // The returned list must be mutable, since an entry is inserted at index 0 below.
            List<ServiceGroups> types = InstitutionRepository.getInstance().getServiceGroups(getActivity());

            {
                // Tüm Hizmetleri Getirmek İçin Eklendi
                types.add(0, new ServiceGroups("999", "Tüm Hizmetler", "888", "Tüm Hizmetler"));
            }

            // The inserted entry makes the size at least 1, so this checks that the repository
            // returned at least one real type.
            if (types.size() > 1) {

                mFirstSpinner.setText(types.get(0).getServiceTypeName());

                // Yeni eklenen için
                loadServiceGroups(Integer.parseInt(types.get(0).getServiceTypeId()));

                for (ServiceGroups groupItem : types) {
                    // A type id that is not an integer throws NumberFormatException, caught below,
                    // and serviceTypeDialog is not built.
                    builder.addItem(Integer.parseInt(groupItem.getServiceTypeId()), groupItem.getServiceTypeName(), null);
                }

                serviceTypeDialog = builder.build();
                serviceTypeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {


                    }
                });

            }

        } catch (Exception e) {
            AlertHelper.with(getActivity()).showError("Beklenmedik bir hata oluştu. Lütfen daha sonra tekrar deneyiniz");
        }
    }

    private void loadServiceGroups(int serviceTypeId) {

        try {

            // Picking a group disables the institution button and the open-service button, since a
            // previously chosen institution may not offer the new group, then loads that group's
            // cities.
            SpinnerDialogBuilder builder = new SpinnerDialogBuilder(getActivity())
                    .setStyle(0)
                    .setCancelable(true)
                    .setOnItemSelectedListener(new OnMenuItemSelectedListener() {
                        @Override
                        public void onItemSelected(MenuItem item) {

                            mSecondSpinner.setText(item.getTitle());
                            mFourthSpinner.setEnabled(false);
                            mOpenServiceButton.setEnabled(false);
                            loadSubServices(item.getItemId());

                        }
                    });


            List<ServiceGroups> mGroupList = InstitutionRepository.getInstance().getServiceGroups(getActivity(), String.valueOf(serviceTypeId));

            // On an empty list the old dialog, label and enabled state of the second button are
            // left unchanged.
            if (mGroupList.size() > 0) {

                mSecondSpinner.setText("Hizmet Seçin");

                for (ServiceGroups groupItem : mGroupList) {
                    builder.addItem(Integer.parseInt(groupItem.getServiceGroupId()), groupItem.getServiceGroupName(), null);
                }

                serviceGroupDialog = builder.build();
                serviceGroupDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {


                    }
                });

                mSecondSpinner.setEnabled(true);
            }

        } catch (Exception e) {
            AlertHelper.with(getActivity()).showError("Beklenmedik bir hata oluştu. Lütfen daha sonra tekrar deneyiniz");
        }
    }

    private void loadSubServices(int serviceGroupID) {

        try {

            // The title, not the item id, carries the city name forward, because institutions are
            // looked up by city name.
            SpinnerDialogBuilder builder = new SpinnerDialogBuilder(getActivity())
                    .setStyle(0)
                    .setCancelable(true)
                    .setOnItemSelectedListener(new OnMenuItemSelectedListener() {
                        @Override
                        public void onItemSelected(MenuItem item) {

                            mThirdSpinner.setText(item.getTitle());
                            loadInstitutions(item.getTitle().toString());

                        }
                    });


            selectedServiceGroupId = serviceGroupID;

            // Each SubService here stands for one city offering the group; the dialog shows its
            // city name with its group id as item id.
            List<SubService> cityList = InstitutionRepository.getInstance().loadSubServices(getActivity(), String.valueOf(serviceGroupID));

            if (cityList.size() > 0) {

                mThirdSpinner.setText("Şehir Seçin");

                for (SubService groupItem : cityList) {
                    builder.addItem(Integer.parseInt(groupItem.getSubServiceGroupID()), groupItem.getSubServiceCityName(), null);
                }

                subServiceDialog = builder.build();
                subServiceDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {


                    }
                });

                mThirdSpinner.setEnabled(true);
            }

        } catch (Exception e) {
            AlertHelper.with(getActivity()).showError("Beklenmedik bir hata oluştu. Lütfen daha sonra tekrar deneyiniz");
        }
    }

    private void loadInstitutions(String cityName) {
        try {

            // Picking an institution enables the open-service button and stores the full
            // Institution looked up by the item id.
            SpinnerDialogBuilder builder = new SpinnerDialogBuilder(getActivity())
                    .setStyle(0)
                    .setCancelable(true)
                    .setOnItemSelectedListener(new OnMenuItemSelectedListener() {
                        @Override
                        public void onItemSelected(MenuItem item) {

                            mFourthSpinner.setText(item.getTitle());

                            mOpenServiceButton.setEnabled(true);

                            selectedInstitution = InstitutionRepository.getInstance().getInstitution(getActivity(), String.valueOf(item.getItemId()), false);

                        }
                    });

            // Filters by both the chosen city name and the group stored earlier by
            // loadSubServices.
            List<Institution> municipalityList = InstitutionRepository.getInstance().getInstitutionsByCityAndGroup(getActivity(), cityName, String.valueOf(selectedServiceGroupId));

            if (municipalityList.size() > 0) {

                mFourthSpinner.setText("Belediye Seçin");

                for (Institution institution : municipalityList) {
                    builder.addItem(Integer.parseInt(institution.getId()), institution.getInstitutionName(), null);
                }

                institutionDialog = builder.build();
                institutionDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {


                    }
                });

                mFourthSpinner.setEnabled(true);
            }

        } catch (Exception e) {
            AlertHelper.with(getActivity()).showError("Beklenmedik bir hata oluştu. Lütfen daha sonra tekrar deneyiniz");
        }
    }

    private void loadCities() {
        try {

            // Picking a city disables the detail button until a municipality of that city is
            // chosen, then loads that city's municipalities.
            SpinnerDialogBuilder builder = new SpinnerDialogBuilder(getActivity())
                    .setStyle(0)
                    .setCancelable(true)
                    .setOnItemSelectedListener(new OnMenuItemSelectedListener() {
                        @Override
                        public void onItemSelected(MenuItem item) {

                            mFifthSpinner.setText(item.getTitle());

                            mDetailButton.setEnabled(false);

                            loadMunicipalities(item.getTitle().toString());

                        }
                    });

            // The list is replaced, then sorted in place before items are added, so dialog order
            // is the sorted order.
            cityNames = InstitutionRepository.getInstance().loadCities(getActivity());

            sortCityNames();

            if (cityNames.size() > 0) {
                mFifthSpinner.setText("Şehir Seçin");

                for (int i = 0; i < cityNames.size(); i++) {
                    // Item ids are positions in the sorted list, e.g. 0 to 80 for 81 names; the
                    // listener uses only the title.
                    builder.addItem(i, cityNames.get(i), null);
                }

                cityDialog = builder.build();
                cityDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {


                    }
                });
            }

        } catch (Exception e) {
            AlertHelper.with(getActivity()).showError("Beklenmedik bir hata oluştu. Lütfen daha sonra tekrar deneyiniz");
        }
    }

    private void loadMunicipalities(String cityName) {
        try {

            // Picking a municipality stores its Institution and enables the detail button.
            SpinnerDialogBuilder builder = new SpinnerDialogBuilder(getActivity())
                    .setStyle(0)
                    .setCancelable(true)
                    .setOnItemSelectedListener(new OnMenuItemSelectedListener() {
                        @Override
                        public void onItemSelected(MenuItem item) {

                            mSixthSpinner.setText(item.getTitle());

                            selectedInstitution = InstitutionRepository.getInstance().getInstitution(getActivity(), String.valueOf(item.getItemId()), false);

                            mDetailButton.setEnabled(true);
                        }
                    });

            // Unlike loadInstitutions, this ignores the service group and lists every institution
            // of the city.
            List<Institution> municipalityList = InstitutionRepository.getInstance().getInstitutionsByCity(getActivity(), cityName);

            if (municipalityList.size() > 0) {

                mSixthSpinner.setText("Belediye Seçin");

                for (Institution institution : municipalityList) {
                    builder.addItem(Integer.parseInt(institution.getId()), institution.getInstitutionName(), null);
                }

                districtDialog = builder.build();
                districtDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {

                    }
                });

                mSixthSpinner.setEnabled(true);
            }

        } catch (Exception e) {
            AlertHelper.with(getActivity()).showError("Beklenmedik bir hata oluştu. Lütfen daha sonra tekrar deneyiniz");
        }
    }

    private void sortCityNames() {

        // Şehir adlarını Türkçe kıyaslamayla, büyük/küçük harfe bakmadan sıralar.

        try {

            // Both names are upper-cased with the default locale, then compared by a Turkish
            // collator created anew for each comparison.
            Collections.sort(cityNames, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    Collator trCollator = Collator.getInstance(new Locale("tr", "TR"));
                    return trCollator.compare(o1.toUpperCase(), o2.toUpperCase());
                }
            });

        } catch (Exception ex) {

        }
    }
}
