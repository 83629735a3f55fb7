/*
 * Drives the medication products screen of a signed-in app (SignedInApp with track-1) under
 * Robolectric. A delivery method picked in NewProductDialog is stored and shown on reopening. A
 * product whose photo upload fails is created once on the server after the upload job runs twice.
 * A rename still reaches the screen after the activity is recreated. Each recommended product of a
 * stored plan shows its own time of day and delivery method. Database work runs through
 * SignedInApp.onWorker. open and layOut idle the main looper until a dialog shows and has been
 * measured, because its list and spinner settle only after layout.
 */
package io.mbody360.tracker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import io.mbody360.tracker.MBodyApplication;
import io.mbody360.tracker.MBodyComponent;
import io.mbody360.tracker.R;
import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.model.EMBEntity;
import io.mbody360.tracker.db.model.EMBMedicationDeliveryMethod;
import io.mbody360.tracker.db.model.EMBPlan;
import io.mbody360.tracker.db.model.EMBPurchasedMedication;
import io.mbody360.tracker.jobs.SendPurchasedProducts;
import io.mbody360.tracker.main.ui.activities.MedicationProductsActivity;
import io.mbody360.tracker.more.SignedInApp;
import io.mbody360.tracker.ui.dialogs.NewProductDialog;
import io.mbody360.tracker.ui.dialogs.ProductDetailDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MedicationProductTest {

  private SignedInApp app;

  @Before
  public void signIn() throws Exception {
    app = SignedInApp.start("track-1");
  }

  @After
  public void stop() {
    app.stop();
  }

  @Test
  public void thePickedDeliveryMethodIsStoredAndShownOnReopening() throws Exception {
    // The same database the app component uses, so rows written here are the ones the screen
    // reads.
    MBodyDatabase db = MBodyApplication.get(RuntimeEnvironment.getApplication()).appComponent().userModel().db;
    // The user's own product, with the spray method.
    long id = SignedInApp.onWorker(() -> {
      // create makes a purchased product on the current track; its save returns the row id, which
      // the test keeps.
      EMBPurchasedMedication product = EMBPurchasedMedication.create(db, MBodyApplication
          .get(RuntimeEnvironment.getApplication()).appComponent().userModel().getCurrentTrack().toBlocking().first().getTrack())
          .getPurchasedMedication();
      product.name = "Drops";
      // The product starts as a spray, so picking index 1 below is a real change.
      product.deliveryMethodId = EMBMedicationDeliveryMethod.getByServerId(db, "dmth-spray").id;
      return product.save(db);
    });
    MedicationProductsActivity activity = Robolectric.buildActivity(MedicationProductsActivity.class).setup().get();

    NewProductDialog dialog = open(activity);
    Spinner spinner = dialog.findViewById(R.id.spinner);
    // Index 1 should be Capsule; the assertion after layout checks it.
    spinner.setSelection(1);
    layOut(dialog);
    assertEquals("Capsule", spinner.getSelectedItem());
    dialog.getSaveBtn().performClick();
    String stored = null;
    // The save is not awaited, so the database is polled for up to 10 s until the product's
    // delivery method has the serverId dmth-capsule.
    for (long end = System.currentTimeMillis() + 10_000; !"dmth-capsule".equals(stored) && System.currentTimeMillis() < end; ) {
      stored = SignedInApp.onWorker(() -> EMBPurchasedMedication.getById(db, id).getDeliveryMethod().serverId);
    }
    assertEquals("dmth-capsule", stored);

    // A newly opened dialog must read Capsule back from the stored product.
    assertEquals("Capsule", ((Spinner) open(activity).findViewById(R.id.spinner)).getSelectedItem());
  }

  @Test
  public void aProductWhosePhotoUploadFailsIsCreatedOnceOnTheServer() throws Exception {
    MBodyComponent component = MBodyApplication.get(RuntimeEnvironment.getApplication()).appComponent();
    MBodyDatabase db = component.userModel().db;
    // A new product whose photo the server refuses (an empty file): the job runs again.
    File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "front.jpg");
    // createNewFile makes the file with zero bytes.
    photo.createNewFile();
    SignedInApp.onWorker(() -> {
      EMBPurchasedMedication product = EMBPurchasedMedication.create(db,
          component.userModel().getCurrentTrack().toBlocking().first().getTrack()).getPurchasedMedication();
      product.name = "Drops";
      // The file's URI becomes the local front photo, so the upload job tries to send it.
      product.localFrontPhotoName = Uri.fromFile(photo).toString();
      // HAS_LOCAL_CHANGE marks the product as needing to be sent.
      product.syncStatus = EMBEntity.HAS_LOCAL_CHANGE;
      product.save(db);
      // The job is scheduled and run twice, so that the run after a failed photo upload finds the
      // product already made; the server must still end with one product.
      for (int run = 0; run < 2; run++) {
        SendPurchasedProducts.scheduleJob();
        SignedInApp.runScheduledJobs();
      }
      return null;
    });

    // Reads the plan back from the server, not from the local database.
    List<PlanModel.PurchasedMedication> onServer = SignedInApp.onWorker(() ->
        component.restApi().plan("client-1", "track-1").toBlocking().first().purchasedMedications);
    assertEquals(1, onServer.size());
    assertEquals("Drops", onServer.get(0).name);
  }

  @Test
  public void aProductRenamedAfterTheScreenIsMadeAgainShowsItsNewName() throws Exception {
    MBodyDatabase db = MBodyApplication.get(RuntimeEnvironment.getApplication()).appComponent().userModel().db;
    SignedInApp.onWorker(() -> {
      EMBPurchasedMedication product = EMBPurchasedMedication.create(db, MBodyApplication
          .get(RuntimeEnvironment.getApplication()).appComponent().userModel().getCurrentTrack().toBlocking().first().getTrack())
          .getPurchasedMedication();
      product.name = "Drops";
      product.deliveryMethodId = EMBMedicationDeliveryMethod.getByServerId(db, "dmth-spray").id;
      return product.save(db);
    });
    ActivityController<MedicationProductsActivity> screen = Robolectric.buildActivity(MedicationProductsActivity.class).setup();
    // Waits until the first screen shows the product before the screen is recreated.
    SignedInApp.waitForTexts(screen.get(), "Drops");
    // The phone is turned: the screen is made again and its tabs are restored.
    screen.recreate();

    // The dialog is opened on screen.get(), which after recreate is the new activity.
    NewProductDialog dialog = open(screen.get());
    ((EditText) dialog.findViewById(R.id.input)).setText("Nose drops");
    dialog.getSaveBtn().performClick();
    // The list is expected to show the new name on the recreated screen.
    List<String> texts = SignedInApp.waitForTexts(screen.get(), "Nose drops");
    assertTrue("texts: " + texts, texts.contains("Nose drops"));
  }

  @Test
  public void eachRecommendedProductOfASyncedPlanShowsItsOwnTimeAndDeliveryMethod() throws Exception {
    MBodyComponent component = MBodyApplication.get(RuntimeEnvironment.getApplication()).appComponent();
    // The plan as the server sends it, with a second recommended product taken in the evening as a spray.
    SignedInApp.onWorker(() -> {
      // The plan is fetched from the server and the extra product is added only to this copy.
      PlanModel.PlanResponse plan = component.restApi().plan("client-1", "track-1").toBlocking().first();
      PlanModel.RecommendedMedication magnesium = new PlanModel.RecommendedMedication();
      magnesium.id = "rmed-2";
      magnesium.name = "Magnesium";
      magnesium.displayOrder = 2;
      magnesium.active = true;
      // Magnesium is given the evening and a spray, so that a detail view mixed up with Vitamin
      // D's values would show them.
      magnesium.timeOfDayIds = List.of("tod-evening");
      PlanModel.Dose dose = new PlanModel.Dose();
      dose.deliveryMethodId = "dmth-spray";
      dose.dose = "2";
      magnesium.doses = List.of(dose);
      plan.recommendedMedications.add(magnesium);
      // The amended plan is stored for the current track; the server never learns of Magnesium.
      EMBPlan.update(component.userModel().db, component.userModel().getCurrentTrack().toBlocking().first().getTrack(), plan);
      return null;
    });
    MedicationProductsActivity activity = Robolectric.buildActivity(MedicationProductsActivity.class).setup().get();
    SignedInApp.waitForTexts(activity, "Vitamin D");

    SignedInApp.findText(activity.getWindow().getDecorView(), "Vitamin D").performClick();
    // Idles the main looper every 20 ms, for up to 10 s, until a ProductDetailDialog is showing.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
      if (ShadowDialog.getLatestDialog() instanceof ProductDetailDialog && ShadowDialog.getLatestDialog().isShowing()) {
        break;
      }
    }
    // If no detail dialog showed within the time, this is whatever dialog came last.
    Dialog dialog = ShadowDialog.getLatestDialog();
    layOut(dialog);
    // Vitamin D's own values are Morning and Capsule, not Magnesium's evening spray.
    assertEquals("Morning", ((TextView) dialog.findViewById(R.id.when_value)).getText().toString());
    assertEquals("Capsule", ((TextView) dialog.findViewById(R.id.delivery_value)).getText().toString());
  }

  /**
   * Waits for "Drops", clicks it, and idles until a NewProductDialog is showing, for up to 10 s.
   * The cast fails if some other dialog is the latest.
   */
  private static NewProductDialog open(MedicationProductsActivity activity) throws Exception {
    SignedInApp.waitForTexts(activity, "Drops");
    SignedInApp.findText(activity.getWindow().getDecorView(), "Drops").performClick();
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
      if (ShadowDialog.getLatestDialog() instanceof NewProductDialog && ShadowDialog.getLatestDialog().isShowing()) {
        break;
      }
    }
    NewProductDialog dialog = (NewProductDialog) ShadowDialog.getLatestDialog();
    layOut(dialog);
    return dialog;
  }

  /** The dialog's list lays its rows out, and the spinner takes its selection, once the window has a size. */
  private static void layOut(Dialog dialog) {
    View decor = dialog.getWindow().getDecorView();
    // Ten passes: each drains the main looper and then measures and lays out the window at exactly
    // 1080 by 1920, so work posted by one layout runs before the next.
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      decor.layout(0, 0, 1080, 1920);
    }
  }
}
