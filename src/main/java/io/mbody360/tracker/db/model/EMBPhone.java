/*
 * Keeps the phone numbers of a practitioner and replaces the whole set on each update. update
 * deletes every stored phone for the practitioner and then inserts one new row per payload entry,
 * so row ids change on every sync.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.login.LoginModel;
import io.mbody360.tracker.db.MBodyDatabase;

import java.util.List;

public class EMBPhone {

    public Long id;
    public Long practitionerId;
    public String type;
    public String number;

    public static List<EMBPhone> getByPractitionerId(MBodyDatabase dataBase, Long practitionerId) {
        return dataBase.embPhoneDao().getByPractitionerId(practitionerId);
    }

    public static void deleteByPractitionerId(MBodyDatabase dataBase, Long practitionerId) {
        dataBase.embPhoneDao().deleteByPractitionerId(practitionerId);
    }

    public static void update(MBodyDatabase dataBase, EMBPractitioner practitioner, List<LoginModel.Phone> payload) {
        // Deleting first drops numbers the payload no longer has; an empty payload leaves the
        // practitioner with no phones.
        deleteByPractitionerId(dataBase, practitioner.id);

        for (LoginModel.Phone phonePayload : payload) {
            // Each object is new with a null id, so save always inserts it.
            EMBPhone phone = new EMBPhone();
            phone.type = phonePayload.type;
            phone.number = phonePayload.number;
            phone.practitionerId = practitioner.id;
            phone.save(dataBase);
        }
    }

    public long save(MBodyDatabase dataBase) {
        if(id == null) {
            return dataBase.embPhoneDao().insertEntity(this);
        }else {
            dataBase.embPhoneDao().updateEntity(this);
            return this.id;
        }
    }

}
