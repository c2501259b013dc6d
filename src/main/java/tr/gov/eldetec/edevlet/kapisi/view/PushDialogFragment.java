/*
 * Shows a dialog for an incoming push notification, picking its text and its positive action from
 * the "pushTemplateId" argument that newInstance stores. onCreateDialog sends "1" to a service
 * launch, "2" to the message box, "3" to a web URL and "4" to a store link. Any other id, a null
 * id, or a missing required argument falls back to a default dialog that offers the message box.
 * Each positive button either starts a ServiceLauncher or fires an ACTION_VIEW intent and then
 * dismisses the dialog, while each negative button only dismisses it. Every variant is a
 * MaterialDialog with the same title, the same negative text and the same hex button colour.
 */
package tr.gov.eldetec.edevlet.kapisi.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import tr.gov.eldetec.db.Institution;
import tr.gov.eldetec.db.Service;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.WebViews.ServiceLauncher;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;

/**
 * Keeps no fields, so everything the dialog needs must come through the arguments Bundle that one
 * of the newInstance factories sets.
 */
public class PushDialogFragment extends DialogFragment {

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The Bundle is read again inside each builder rather than split into fields here, so each
        // builder checks its own required keys.
        Bundle mArgs = getArguments();
        String pushType = mArgs.getString("pushTemplateId");

        if(pushType != null){
            // The ids are compared as strings with equalsIgnoreCase, so "1" and "01" are different
            // cases and "01" gets the default dialog.
            if(pushType.equalsIgnoreCase("1")){
                return buildServiceDialog(mArgs);
            }else if(pushType.equalsIgnoreCase("2")){
                return buildMessageDialog(mArgs);
            }else if(pushType.equalsIgnoreCase("3")){
                return buildUrlDialog(mArgs);
            }else if(pushType.equalsIgnoreCase("4")){
                return buildStoreDialog(mArgs);
            }else{
                return buildDefaultDialog();
            }
        }else{
            return buildDefaultDialog();
        }
    }

    /**
     * Create a new instance of Push Dialog Fragment.
     */
    public static PushDialogFragment newInstance(String pushType, String pushMessage, String serviceId) {
        // Sets the serviceId key, which template "1" needs; buildServiceDialog falls back to the
        // default dialog when serviceId is absent.
        PushDialogFragment pushDialog = new PushDialogFragment();
        Bundle args = new Bundle();
        args.putString("pushTemplateId", pushType);
        args.putString("pushMessage", pushMessage);
        args.putString("serviceId", serviceId);
        pushDialog.setArguments(args);
        return pushDialog;
    }

    /**
     * Leaves serviceId unset, so this overload suits templates that read only pushMessage; with
     * template "1" the result is the default dialog.
     */
    public static PushDialogFragment newInstance(String pushType, String pushMessage) {
        PushDialogFragment pushDialog = new PushDialogFragment();
        Bundle args = new Bundle();
        args.putString("pushTemplateId", pushType);
        args.putString("pushMessage", pushMessage);
        pushDialog.setArguments(args);
        return pushDialog;
    }

    /**
     * Used whenever a template id is unknown or its required values are null; it shows a fixed
     * string resource instead of the pushed message, so it never depends on the arguments.
     */
    private Dialog buildDefaultDialog() {
        return new MaterialDialog.Builder(getActivity())
                .title(R.string.redirect_to_message_box_title)
                .positiveColor(Color.parseColor("#D11B22"))
                .negativeColor(Color.parseColor("#D11B22"))
                .content(R.string.redirect_to_message_box_default_value)
                .positiveText(R.string.redirect_to_message_box_positive)
                .negativeText(R.string.redirect_to_message_box_negative)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // The message box is opened before dismiss so that the dialog still
                        // belongs to its activity when getActivity is called inside
                        // openMessageBox.
                        openMessageBox();
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog1, DialogAction which) {
                        dialog1.dismiss();
                    }
                }).build();
    }

    /**
     * Needs both pushMessage and serviceId; if either is null, the default dialog is returned
     * instead of a service dialog without content.
     */
    private Dialog buildServiceDialog(final Bundle mArgs) {
        if (mArgs != null) {
            final String serviceId = mArgs.getString("serviceId");
            final String pushMessage = mArgs.getString("pushMessage");

            // The values are final locals so the anonymous callback can capture serviceId and pass
            // it to openService when the positive button is pressed.
            if (pushMessage != null && serviceId != null) {
                return new MaterialDialog.Builder(getActivity())
                        .title(R.string.redirect_to_message_box_title)
                        .content(pushMessage)
                        .positiveColor(Color.parseColor("#D11B22"))
                        .negativeColor(Color.parseColor("#D11B22"))
                        .positiveText(R.string.redirect_to_service_page_positive)
                        .negativeText(R.string.redirect_to_message_box_negative)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                openService(serviceId);
                                dialog.dismiss();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        }).build();
            } else {
                return buildDefaultDialog();
            }
        } else {
            return buildDefaultDialog();
        }

    }

    /**
     * Template "2" shows the pushed text, and its positive action matches the default dialog,
     * opening the message box; only pushMessage is required.
     */
    private Dialog buildMessageDialog(final Bundle mArgs) {
        if (mArgs != null) {
            final String pushMessage = mArgs.getString("pushMessage");

            if (pushMessage != null) {
                return new MaterialDialog.Builder(getActivity())
                        .title(R.string.redirect_to_message_box_title)
                        .content(pushMessage)
                        .positiveColor(Color.parseColor("#D11B22"))
                        .negativeColor(Color.parseColor("#D11B22"))
                        .positiveText(R.string.redirect_to_message_box_positive)
                        .negativeText(R.string.redirect_to_message_box_negative)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                openMessageBox();
                                dialog.dismiss();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        }).build();
            } else {
                return buildDefaultDialog();
            }
        } else {
            return buildDefaultDialog();
        }
    }

    /**
     * Reads the "webURL" key, which neither factory writes, so a URL dialog appears only when that
     * key is already in the arguments; otherwise the default dialog is shown.
     */
    private Dialog buildUrlDialog(final Bundle mArgs) {
        if (mArgs != null) {
            final String webURL = mArgs.getString("webURL");
            final String pushMessage = mArgs.getString("pushMessage");

            // Both the text and the URL must be present; a null URL would give Uri.parse nothing
            // to open.
            if (pushMessage != null && webURL != null) {
                return new MaterialDialog.Builder(getActivity())
                        .title(R.string.redirect_to_message_box_title)
                        .content(pushMessage)
                        .positiveColor(Color.parseColor("#D11B22"))
                        .negativeColor(Color.parseColor("#D11B22"))
                        .positiveText(R.string.redirect_to_url_page_positive)
                        .negativeText(R.string.redirect_to_message_box_negative)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                openUrl(webURL);
                                dialog.dismiss();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        }).build();
            } else {
                return buildDefaultDialog();
            }
        } else {
            return buildDefaultDialog();
        }
    }

    /**
     * Works like buildUrlDialog, but reads the "storeURL" key and sends the positive press to
     * openStore; it reuses the URL dialog's positive button text.
     */
    private Dialog buildStoreDialog(final Bundle mArgs) {
        if (mArgs != null) {
            final String storeURL = mArgs.getString("storeURL");
            final String pushMessage = mArgs.getString("pushMessage");

            if (pushMessage != null && storeURL != null) {
                return new MaterialDialog.Builder(getActivity())
                        .title(R.string.redirect_to_message_box_title)
                        .content(pushMessage)
                        .positiveColor(Color.parseColor("#D11B22"))
                        .negativeColor(Color.parseColor("#D11B22"))
                        .positiveText(R.string.redirect_to_url_page_positive)
                        .negativeText(R.string.redirect_to_message_box_negative)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                openStore(storeURL);
                                dialog.dismiss();
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        }).build();
            } else {
                return buildDefaultDialog();
            }
        } else {
            return buildDefaultDialog();
        }
    }

    /**
     * Resolves the pushed service id into stored Service and Institution records and starts a
     * ServiceLauncher with them; the institution type decides which launcher constructor is used.
     */
    private void openService(String serviceId) {
        boolean isFavorite = false;

        // The id travels as a string and is parsed as a double for the repository lookup, so "42"
        // becomes 42.0.
        Service newAddedService = InstitutionRepository.getInstance().getServiceById(getActivity(), Double.parseDouble(serviceId));
        // The service's own institution id is used to fetch its institution, which supplies the
        // type and colour used below.
        Institution newServiceInstitution = InstitutionRepository.getInstance().getInstitution(getActivity(), newAddedService.getInstitutionId(), false);

        // getIsFavoriteService can return null, so isFavorite stays false unless a value is
        // actually stored.
        if (newAddedService.getIsFavoriteService() != null)
            isFavorite = newAddedService.getIsFavoriteService();

        // Institution types "2" and "5" take the longer constructor, which also receives the
        // municipality version and service URL and uses a fixed hex colour instead of the
        // institution's colour.
        if (newServiceInstitution.getInstitutionType().equalsIgnoreCase("2") || newServiceInstitution.getInstitutionType().equalsIgnoreCase("5")) {
            new ServiceLauncher(getActivity(),
                    String.valueOf(newAddedService.getServiceId()), newAddedService.getInstitutionId(),
                    newAddedService.getServiceFolderUrl(), newAddedService.getServiceName(), "#D11B22",
                    newAddedService.getServiceMunicipalityVersion(), newAddedService.getServiceUrl(), isFavorite,
                    true);
        } else {
            // All other types are launched with the institution's own hex colour code and without
            // the municipality version or service URL.
            new ServiceLauncher(getActivity(),
                    String.valueOf(newAddedService.getServiceId()), newAddedService.getInstitutionId(),
                    newAddedService.getServiceFolderUrl(), newAddedService.getServiceName(),
                    newServiceInstitution.getInstitutionColorCodeHex(), isFavorite, true);
        }
    }

    /**
     * Opens the message box through ServiceLauncher with a fixed service key, the localised
     * category title and the shared hex colour; the false flag matches the isFavorite position in
     * openService's calls.
     */
    private void openMessageBox() {
        new ServiceLauncher(getActivity(), "edk-mesaj-kutusu",
                getString(R.string.category_message_box), "#D11B22", false);
    }

    /**
     * Leaves the URL to whichever activity handles ACTION_VIEW for it, such as a browser for an
     * http link.
     */
    private void openUrl(String url) {
        Intent resultIntent = new Intent(Intent.ACTION_VIEW);
        resultIntent.setData(Uri.parse(url));
        startActivity(resultIntent);
    }

    /**
     * Has the same body as openUrl; it is a separate method so store links have their own call
     * site in buildStoreDialog.
     */
    private void openStore(String storeURL) {
        Intent resultIntent = new Intent(Intent.ACTION_VIEW);
        resultIntent.setData(Uri.parse(storeURL));
        startActivity(resultIntent);
    }

}
