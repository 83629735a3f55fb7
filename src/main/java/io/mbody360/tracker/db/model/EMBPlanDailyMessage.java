/*
 * Stores plan messages that apply over a range of day numbers, from fromDayNumber to tosDayNumber.
 * update upserts each payload message by server id, then sets its plan id and range and saves it.
 * EMBPlan.dailyMessagesFor reads the messages back by plan and day.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.PlanDailyMessageWithPlan;

import java.util.List;

public class EMBPlanDailyMessage extends EMBEntity {
    // Column names the Room relations in db.entity.relations match on.
    public static final String PLAN_ID = "planId";

    public Long planId;
    public String message;
    public Integer fromDayNumber;
    public Integer tosDayNumber;

    public static PlanDailyMessageWithPlan getByServerId(MBodyDatabase dataBase, String serverId) {
        return dataBase.embPlanDailyMessageDao().getByServerId(serverId);
    }

    /**
     * plan.id must be set before this runs. Messages absent from the payload are not deleted.
     */
    public static void update(MBodyDatabase dataBase, EMBPlan plan, List<PlanModel.DailyMessage> payload) {
        for(PlanModel.DailyMessage dailyMessage : payload) {
            EMBPlanDailyMessage toPersist;
            PlanDailyMessageWithPlan fromDB = getByServerId(dataBase, dailyMessage.id);
            if(fromDB == null) {
                toPersist = new EMBPlanDailyMessage();
                toPersist.serverId = dailyMessage.id;
            }else {
                toPersist = fromDB.getPlanDailyMessage();
            }

            toPersist.planId = plan.id;
            toPersist.message = dailyMessage.message;
            // dayTo maps to tosDayNumber and dayFrom maps to fromDayNumber.
            toPersist.tosDayNumber = dailyMessage.dayTo;
            toPersist.fromDayNumber = dailyMessage.dayFrom;
            toPersist.save(dataBase);
        }
    }

    @Override
    public long save(MBodyDatabase dataBase) {
        // The inserted id is returned but not assigned; update ignores it because later syncs find
        // the row by server id.
        if(id == null) {
            return dataBase.embPlanDailyMessageDao().insertEntity(this);
        }else {
            dataBase.embPlanDailyMessageDao().updateEntity(this);
            return this.id;
        }
    }

    @Override
    public void delete(MBodyDatabase dataBase) {
        dataBase.embPlanDailyMessageDao().deleteEntity(this);
    }
}
