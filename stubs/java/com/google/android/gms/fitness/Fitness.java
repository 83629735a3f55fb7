/*
 * Stand-in for com.google.android.gms.fitness.Fitness (Google Play services Fitness API), which no
 * registry serves here. Only the members the app calls. The history it answers from is the data a
 * run or test stores through HistoryClient.insertData; nothing is made up.
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

public final class Fitness {

    public static final Scope SCOPE_ACTIVITY_READ = new Scope("https://www.googleapis.com/auth/fitness.activity.read");
    public static final Scope SCOPE_BODY_READ = new Scope("https://www.googleapis.com/auth/fitness.body.read");
    public static final Scope SCOPE_NUTRITION_READ = new Scope("https://www.googleapis.com/auth/fitness.nutrition.read");

    /**
     * Held in process memory rather than on Google Fit's servers, and shared by every caller.
     */
    private static final HistoryClient HISTORY_CLIENT = new HistoryClient();

    private Fitness() {
    }

    /**
     * One history for the whole process, whatever the account: the stand-in keeps a single
     * user's data.
     */
    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return HISTORY_CLIENT;
    }
}
