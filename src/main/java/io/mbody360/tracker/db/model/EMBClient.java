/*
 * Keeps local client rows in step with the client list from login, and exposes the client's tracks
 * and a document check. update walks the clients in order. For each one it saves the practitioner,
 * then reuses the stored client with the same serverId or creates a new one. It copies in the
 * names, the first-login flag and both practitioner links, and saves. Only then does it pass the
 * client, now holding its local id, to EMBTrack.update for its tracks.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.login.LoginModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.ClientWithPractitioner;
import io.mbody360.tracker.db.entity.relations.TrackWithClientAndPlan;

import java.util.List;

public class EMBClient extends EMBEntity {
    // Column names the Room relations in db.entity.relations match on.
    public static final String CLIENT_ID = "entityId";

    public Long practicionerId;
    public String practiceOwnerId;

    public String firstName;
    public String lastName;
    public Boolean firstLogin;

    public static ClientWithPractitioner getByServerId(MBodyDatabase database, String serverId) {

        return database.embClientDao().getByServerId(serverId);
    }

    public static EMBClient getById(MBodyDatabase database, long id) {
        return database.embClientDao().getById(id);
    }

    public static void update(MBodyDatabase database, List<LoginModel.Client> clients) {
        for (LoginModel.Client client : clients) {
            // The practitioner is saved first because the client row stores the practitioner's
            // local id in practicionerId.
            EMBPractitioner embPractitioner = EMBPractitioner.update(database, client.practitioner);
            ClientWithPractitioner clientWithPractitioner = database.embClientDao().getByServerId(client.id);
            EMBClient embClient;
            if (clientWithPractitioner == null) {
                embClient = new EMBClient();
                embClient.serverId = client.id;
            } else {
                embClient = clientWithPractitioner.getClient();
            }

            embClient.firstName = client.firstName;
            embClient.lastName = client.lastName;
            embClient.firstLogin = client.firstLogin;
            // practitionerOwner is read with no null check, so every login client must carry an
            // owner.
            embClient.practiceOwnerId = client.practitionerOwner.id;
            embClient.practicionerId = embPractitioner.id;
            // save returns the new row id on insert or the existing id on update; writing it back
            // means a newly created client reaches EMBTrack.update with a non-null id.
            embClient.id = embClient.save(database);
            EMBTrack.update(database, embClient, client.tracks);
        }
    }


    public List<TrackWithClientAndPlan> tracks(MBodyDatabase database) {
        return database.embClientDao().getAllTracksByClientId(id);
    }


    @Override
    public long save(MBodyDatabase database) {
        // A null id means the row has not been stored yet, so it is inserted and the DAO's
        // returned id is passed back; otherwise the row with this id is updated.
        if (id == null) {
            return database.embClientDao().insertEntity(this);
        }
        database.embClientDao().updateEntity(this);
        return id;
    }

    @Override
    public void delete(MBodyDatabase database) {
        database.embClientDao().deleteEntity(this);
    }

    /**
     * Counts every client-type document file; the query is passed the document type, not this
     * client's id.
     */
    public boolean hasDocuments(MBodyDatabase database) {
        return database.embDocumentFileDao().hasClientDocuments(EMBDocumentFile.TYPE_CLIENT) > 0;
    }
}
