package tr.gov.eldetec.edevlet.kapisi.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static tr.gov.eldetec.edevlet.kapisi.job.StandInRule.await;

import android.app.Activity;
import android.content.Intent;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.callback.JobManagerCallbackAdapter;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tr.gov.eldetec.edevlet.kapisi.activity.LoginActivity;
import tr.gov.eldetec.edevlet.kapisi.event.GeneralInfoOperation;
import tr.gov.eldetec.edevlet.kapisi.event.InstitutionListFetchOperation;
import tr.gov.eldetec.edevlet.kapisi.event.ParsePersonalDataOperation;
import tr.gov.eldetec.edevlet.kapisi.event.PushOperation;
import tr.gov.eldetec.edevlet.kapisi.event.RecommendationOperation;

/** The error paths the jobs rest on: a signed-out reply, a failed request, a run that throws. */
@RunWith(RobolectricTestRunner.class)
public class JobErrorPathsTest {

    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void withoutASessionEveryUserJobSendsTheUserToLogin() throws Exception {
        List<Function<Activity, Job>> jobs = Arrays.asList(
                FetchGeneralInfoJob::new, FetchRecommendationsJob::new, FetchFavoritesJob::new,
                FetchProfileDataJob::new, FetchUpdatedProfileJob::new,
                activity -> new PushOperationsJob(activity, OperationType.REGISTER, "token-1"));
        for (Function<Activity, Job> job : jobs) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            standIn.queue(job.apply(activity));

            await(activity::isFinishing);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aFailedRequestPostsTheFailureEvent() throws Exception {
        standIn.signIn();
        standIn.server.shutdown();
        standIn.queue(new FetchInstitutionsJob());
        standIn.queue(new FetchRecommendationsJob(standIn.app));
        standIn.queue(new FetchGeneralInfoJob(standIn.app));
        standIn.queue(new FetchProfileDataJob(standIn.app));
        standIn.queue(new PushOperationsJob(standIn.app, OperationType.REGISTER, "token-1"));

        EventBus bus = EventBus.getDefault();
        await(() -> bus.getStickyEvent(InstitutionListFetchOperation.class) != null && bus.getStickyEvent(RecommendationOperation.class) != null
                && bus.getStickyEvent(GeneralInfoOperation.class) != null && bus.getStickyEvent(ParsePersonalDataOperation.class) != null
                && bus.getStickyEvent(PushOperation.class) != null);
        assertFalse(bus.getStickyEvent(InstitutionListFetchOperation.class).isFetchOperationCompleted());
        assertNull(bus.getStickyEvent(RecommendationOperation.class).getDashBoardServices());
        assertFalse(bus.getStickyEvent(GeneralInfoOperation.class).isFetchSuccessfully());
        assertFalse(bus.getStickyEvent(ParsePersonalDataOperation.class).isParseOperationSuccess());
        assertFalse(bus.getStickyEvent(PushOperation.class).isPushOK());
    }

    @Test
    public void aJobWhoseRunThrowsIsRunThreeTimesThenCancelled() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        AtomicBoolean cancelled = new AtomicBoolean();
        standIn.app.getRequestQueue().addCallback(new JobManagerCallbackAdapter() {
            @Override
            public void onJobCancelled(Job job, boolean byCancelRequest, Throwable throwable) {
                cancelled.set(true);
            }
        });
        standIn.queue(new FetchInstitutionsJob() {
            @Override
            public void onRun() throws Throwable {
                runs.incrementAndGet();
                throw new IOException("no reply");
            }
        });

        await(cancelled::get);
        assertEquals(3, runs.get());
    }
}
