/*
 * Keeps plan reminders, each with a note, a meal tag, a time string and a day range, and copies
 * server reminders into them. update looks each reminder up by server id and creates a row only
 * when none exists. It then overwrites every field from the server copy and saves. instancesFor
 * reads the reminders back for a plan and a day number.
 */
package io.mbody360.tracker.db.model;

import io.mbody360.tracker.api.entities.plan.PlanModel;
import io.mbody360.tracker.db.MBodyDatabase;
import io.mbody360.tracker.db.entity.relations.PlanDayReminderWithPlan;

import java.util.List;

public class EMBPlanDayReminder extends EMBEntity {
	// Column names the Room relations in db.entity.relations match on.
	public static final String PLAN_ID = "planId";

	public Long planId;
	public String note;
	public String mealTag;
	public String time;
	public Integer fromDayNumber;
	public Integer tosDayNumber;

	public static EMBPlanDayReminder getByServerId(MBodyDatabase db, String id) {
		return db.embPlanDayReminderDao().getByServerId(id);
	}

	public static PlanDayReminderWithPlan getById(MBodyDatabase db, Long id) {
		return db.embPlanDayReminderDao().getById(id);
	}

	public static void update(MBodyDatabase db, EMBPlan p, List<PlanModel.Reminder> reminders) {
		for (PlanModel.Reminder r : reminders) {
			EMBPlanDayReminder model = EMBPlanDayReminder.getByServerId(db, r.id);
			// Only new rows get the server id; a found row keeps its id, so save updates it rather
			// than inserting a second copy.
			if (model == null) {
				model = new EMBPlanDayReminder();
				model.serverId = r.id;
			}
			model.planId = p.id;
			model.note = r.note;
			model.time = r.time;
			model.tosDayNumber = r.toDay;
			model.fromDayNumber = r.fromDay;
			model.mealTag = r.mealTag;
			model.save(db);
		}
	}

	public static List<PlanDayReminderWithPlan> instancesFor(MBodyDatabase db, EMBPlan plan, int dayNumber) {
		return db.embPlanDayReminderDao().getPlanDayReminder(plan.id, dayNumber);
	}

	@Override
	public long save(MBodyDatabase mBodyDatabase) {
		// A null id means the row was never inserted; insertEntity's row id is returned, while an
		// update returns the existing id.
		if (id == null) {
			return mBodyDatabase.embPlanDayReminderDao().insertEntity(this);
		} else {
			mBodyDatabase.embPlanDayReminderDao().updateEntity(this);
			return this.id;
		}
	}

	@Override
	public void delete(MBodyDatabase mBodyDatabase) {
		mBodyDatabase.embPlanDayReminderDao().deleteEntity(this);
	}

}
