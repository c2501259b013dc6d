package tr.gov.eldetec.edevlet.kapisi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tr.gov.eldetec.edevlet.kapisi.activity.Screens.idleFor;
import static tr.gov.eldetec.edevlet.kapisi.activity.Screens.next;
import static tr.gov.eldetec.edevlet.kapisi.activity.Screens.text;
import static tr.gov.eldetec.edevlet.kapisi.activity.Screens.texts;
import static tr.gov.eldetec.edevlet.kapisi.job.StandInRule.await;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import tr.gov.eldetec.db.IdentityInfo;
import tr.gov.eldetec.edevlet.kapisi.R;
import tr.gov.eldetec.edevlet.kapisi.activity.WebViews.WebViewChromiumActivity;
import tr.gov.eldetec.edevlet.kapisi.data.InstitutionRepository;
import tr.gov.eldetec.edevlet.kapisi.job.FetchGeneralInfoJob;
import tr.gov.eldetec.edevlet.kapisi.job.StandInRule;
import tr.gov.eldetec.edevlet.kapisi.security.IdentityCipher;
import tr.gov.eldetec.edevlet.kapisi.util.SessionPrefs;

/** UserProfileActivity as MainActivity starts it, with the profile of the stand-in's signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    @Rule
    public final StandInRule standIn = new StandInRule();

    private final Screens screens = new Screens();
    private final InstitutionRepository db = InstitutionRepository.getInstance();
    private UserProfileActivity screen;

    @Before
    public void signIn() throws Exception {
        standIn.signIn();
    }

    @After
    public void stopScreens() {
        screens.stop();
    }

    private void openProfile() throws Exception {
        screen = screens.start(UserProfileActivity.class, new Intent(standIn.app, UserProfileActivity.class));
        idleFor(500);
        await(() -> "Ayşe Yılmaz".equals(text(screen, R.id.profile_name)));
    }

    /** Stores a stale name, as a profile changed elsewhere would leave it. */
    private void makeStoredNameStale() {
        IdentityInfo identity = db.getIdentityInfo(standIn.app);
        identity.setIdentityNameSurname(IdentityCipher.getInstance().encryptValue("Eski Ad"));
        db.insertIdentityInfo(standIn.app, identity);
        screen.profileName.setText("Eski Ad");
    }

    @Test
    public void profileIsFetchedStoredEncryptedAndShownDecryptedInBothTabs() throws Exception {
        openProfile();
        String stored = db.getIdentityInfo(standIn.app).getIdentityNameSurname();
        assertNotEquals("Ayşe Yılmaz", stored);
        assertEquals("Ayşe Yılmaz", IdentityCipher.getInstance().decrypt(stored));
        assertEquals(View.GONE, screen.mContainerProgress.getVisibility());

        List<String> personal = texts(screen.findViewById(R.id.recycler_personal_info));
        assertTrue(personal.toString(), personal.containsAll(java.util.Arrays.asList("Ad Soyad", "Ayşe Yılmaz", "Doğum Tarihi", "23-04-1985", "Kızılay")));
        List<String> contact = texts(screen.findViewById(R.id.recycler_contact_info));
        assertTrue(contact.toString(), contact.containsAll(java.util.Arrays.asList("5320000003", "ayse.yilmaz@example.com")));
    }

    @Test
    public void refreshFromTheRegistryFetchesTheProfileAgain() throws Exception {
        openProfile();
        makeStoredNameStale();

        shadowOf(screen).clickMenuItem(R.id.menu_profile_update);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(View.VISIBLE, screen.mContainerProgress.getVisibility());
        await(() -> "Ayşe Yılmaz".equals(text(screen, R.id.profile_name)));
        assertEquals(View.GONE, screen.mContainerProgress.getVisibility());
    }

    @Test
    public void editContactOpensTheUpdatePageAndLeavingItRefreshesTheProfile() throws Exception {
        openProfile();
        screen.findViewById(R.id.profile_editfab).performClick();
        Intent update = next(screen);
        assertEquals("edk-contact-info-update", update.getStringExtra("serviceNiceUrl"));

        screens.controllerOf(screen).pause();
        WebViewChromiumActivity page = screens.start(WebViewChromiumActivity.class, update);
        makeStoredNameStale();
        screens.controllerOf(page).pause();
        await(() -> "Ayşe Yılmaz".equals(text(screen, R.id.profile_name)));
    }

    @Test
    public void photoIsCroppedFromTheGalleryAndDeleted() throws Exception {
        standIn.queue(new FetchGeneralInfoJob(standIn.app));
        await(() -> !new SessionPrefs().getUniqueCode(standIn.app).isEmpty());
        openProfile();

        screen.findViewById(R.id.profile_image).performClick();
        MaterialDialog choice = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("no delete without a photo", 0, choice.getActionButton(DialogAction.NEUTRAL).getText().length());
        choice.getActionButton(DialogAction.NEGATIVE).performClick();
        Screens.idle();
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        File picked = new File(standIn.app.getCacheDir(), "picked.png");
        writePng(picked);
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // uCrop writes the cropped picture to the output it was given
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        assertEquals("u100.png", output.getLastPathSegment());
        writePng(new File(output.getPath()));
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        Screens.idle();
        screen.findViewById(R.id.profile_image).performClick();
        MaterialDialog withDelete = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(new File(output.getPath()).exists());
        withDelete.getActionButton(DialogAction.NEUTRAL).performClick();
        assertFalse(new File(output.getPath()).exists());
    }

    @Test
    public void aPhotoTapBeforeTheUsersCodeIsKnownOffersNothing() throws Exception {
        openProfile();
        screen.findViewById(R.id.profile_image).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static void writePng(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
