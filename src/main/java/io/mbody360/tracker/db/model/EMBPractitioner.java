/*
 * Stores the practitioner profile from login data and links phone rows to it. update finds the
 * practitioner by server id or creates a new one, copies the profile fields and saves to get a row
 * id. It then hands the saved model to EMBPhone.update. getPhones reads the phones back by that
 * row id.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.login.LoginModel;
import io.mbody360.tracker.db.MBodyDatabase;

import java.util.List;

public class EMBPractitioner extends EMBEntity {

    public String contactText;
    public String displayName;
    public String email;
    public String firstName;
    public String lastName;
    public String photoId;
    public Boolean enableTextMessaging;

    public static EMBPractitioner getByServerId(MBodyDatabase db, String id) {
        return db.embPractitionerDao().getByServerId(id);
    }

    public List<EMBPhone> getPhones(MBodyDatabase db) {
        return db.embPractitionerDao().getPhonesByPractitionerId(this.id);
    }

    public static void deletePreviousData(MBodyDatabase db) {
        db.embPractitionerDao().deletePreviousData();
    }

    @Override
    public long save(MBodyDatabase mBodyDatabase) {
        // A null id means the row was never inserted, so the inserted row id is returned; an
        // existing row is updated and keeps its id.
        if (this.id == null) {
            return mBodyDatabase.embPractitionerDao().insertEntity(this);
        } else {
            mBodyDatabase.embPractitionerDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase mBodyDatabase) {
        mBodyDatabase.embPractitionerDao().deleteEntity(this);
    }

    public static EMBPractitioner update(MBodyDatabase db, LoginModel.Practitioner practitioner) {
        EMBPractitioner model = EMBPractitioner.getByServerId(db, practitioner.id);
        // Only a new practitioner gets the server id; a found one keeps its id, so save updates
        // it.
        if (model == null) {
            model = new EMBPractitioner();
            model.serverId = practitioner.id;
        }
        model.contactText = practitioner.contaxtText;
        model.displayName = practitioner.displayName;
        model.email = practitioner.email;
        model.firstName = practitioner.firstName;
        model.lastName = practitioner.lastName;
        model.photoId = practitioner.photoId;
        model.enableTextMessaging = practitioner.enableTextMessaging;
        // The save runs before the phones so that a new practitioner has its row id when
        // EMBPhone.update receives the model.
        long id = model.save(db);
        model.id = id;
        EMBPhone.update(db, model, practitioner.phones);
        return model;
    }
}
