/*
 * Stores the pain index scale bands of a plan, each a named range from fromProgress to toProgress.
 * The bands are exposed through ScaleItem. update passes each payload band to createFrom, which
 * upserts it by server id and links it to the plan. createFrom also writes the saved row id back
 * onto the object.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.PainIndexScaleWithPlan;
import io.mbody360.tracker.track.others.ScaleItem;

import java.util.List;

public class EMBPainIndexScale extends EMBEntity implements ScaleItem {
    // Column names the Room relations in db.entity.relations match on.
    public static final String PLAN_ID = "planId";

    public Long planId;
    public Integer fromProgress;
    public Integer toProgress;

    /**
     * Returns the relation wrapper, which createFrom unwraps with getPainIndexScale.
     */
    public static PainIndexScaleWithPlan getByServerId(MBodyDatabase dataBase, String serverId) {
        return dataBase.embPainIndexScaleDao().getByServerId(serverId);
    }

    public static void update(MBodyDatabase dataBase, EMBPlan plan, List<PlanModel.PainIndexScale> scales) {
        // Bands missing from the payload are not removed; this loop only inserts or updates.
        for (PlanModel.PainIndexScale payload : scales) {
            EMBPainIndexScale.createFrom(dataBase, plan, payload);
        }
    }

    public static EMBPainIndexScale createFrom(MBodyDatabase dataBase, EMBPlan plan, PlanModel.PainIndexScale payload) {
        EMBPainIndexScale toPersist;
        PainIndexScaleWithPlan fromDB = getByServerId(dataBase, payload.id);
        if(fromDB == null) {
            toPersist = new EMBPainIndexScale();
            toPersist.serverId = payload.id;
        }else {
            toPersist = fromDB.getPainIndexScale();
        }

        toPersist.name = payload.name;
        toPersist.fromProgress = payload.from;
        toPersist.toProgress = payload.to;
        // plan.id must already be set, which is why EMBPlan.update saves the plan before calling
        // this.
        toPersist.planId = plan.id;
        // Assigning the result gives a new row its id; for an existing row save returns the same
        // id.
        toPersist.id = toPersist.save(dataBase);
        return toPersist;
    }

    @Override
    public String itemName() {
        return name;
    }

    @Override
    public int from() {
        // Auto-unboxing throws NullPointerException if fromProgress or toProgress is null.
        return fromProgress;
    }

    @Override
    public int to() {
        return toProgress;
    }

    @Override
    public long save(MBodyDatabase dataBase) {
        if(id == null) {
            return dataBase.embPainIndexScaleDao().insertEntity(this);
        }else {
            dataBase.embPainIndexScaleDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase dataBase) {
        dataBase.embPainIndexScaleDao().deleteEntity(this);
    }
}
