/*
 * Application subclass that holds process-wide state reached through static members: the app
 * context, a private "my" preferences file opened in onCreate, a counter, and a GoogleApiClient
 * handed in through setClient. Every score and achievement helper goes through getClient, which
 * starts a connect when the client is not connected. Each helper tries its Games call once, on
 * failure calls connect and tries once more, and drops any further exception. setClient must run
 * before any helper is used, or the helpers do nothing.
 */
package com.evnera.bilgiyarismasigenelkultur;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.onesignal.OneSignal;

public class MyApp extends Application {
    /**
     * Static, so the value lasts as long as the process rather than any single activity.
     */
    static int counter = 0;


    public static int getCounter() {
        return counter;
    }

    public static void plusCounter() {
        counter++;
    }

    public Context context;
    boolean isRunnable = true;
    private static MyApp instance;
    static SharedPreferences sharedPref;
    private static Handler handler;
    static long adDelay = 700000;
    static long adDelay2 = 12000000;

    public MyApp() {
        // Android builds the Application once per process, so storing it here lets getContext hand
        // it to any code that runs afterwards.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Same "my" file that Splash opens; addScore writes the "total" key into it.
        sharedPref = getApplicationContext().getSharedPreferences(
                "my", Context.MODE_PRIVATE);
        // Push-notification setup failures are swallowed so they cannot stop app start-up.
        try {
            OneSignal
                    .startInit(this).init();
        } catch (Exception ex) {

        }

    }

    /**
     * Stays null until setClient is called; getClient and every helper below depend on it.
     */
    private static GoogleApiClient mGoogleApiClient;

    public static void setClient(GoogleApiClient client) {
        mGoogleApiClient = client;
    }

    /**
     * connect() only starts the connection, so the returned client may still be connecting when
     * used; a null client throws here, and each caller's catch absorbs that.
     */
    public static GoogleApiClient getClient() {
        if (!mGoogleApiClient.isConnected()) {
            mGoogleApiClient.connect();
        }
        return mGoogleApiClient;
    }

    private void clientAc() {

    }


    public static Context getContext() {
        return instance;
    }

    /**
     * Submits a score after comparing total with the player's stored all-time public score on
     * leaderBoard. If the stored score is higher it wins: total 500, odul 100, stored 800 saves
     * 900 under "total" and submits 900. Otherwise total is used: total 1000, odul 100, stored 800
     * submits 1100 and leaves preferences untouched.
     */
    public static void addScore(final int total, final int odul, final String leaderBoard) {
        try {
            Games.Leaderboards.loadCurrentPlayerLeaderboardScore(MyApp.getClient(), leaderBoard, LeaderboardVariant.TIME_SPAN_ALL_TIME, LeaderboardVariant.COLLECTION_PUBLIC).setResultCallback(new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {
                @Override
                public void onResult(Leaderboards.LoadPlayerScoreResult loadPlayerScoreResult) {
                    LeaderboardScore c = loadPlayerScoreResult.getScore();
                    long score = 0;
                    // When the player has no stored score the lookup throws inside this try and
                    // score stays 0, so any non-negative total takes the else branch.
                    try {
                        score = c.getRawScore();
                    } catch (Exception ex) {

                    }

                    if (total < score) {
                        SharedPreferences.Editor editor = sharedPref.edit();
                        // The long sum is cast to int, so values beyond int range wrap.
                        editor.putInt("total", (int) (score + odul));
                        editor.commit();
                        try {
                            Games.Leaderboards.submitScore(getClient(),
                                    leaderBoard, (int) (score+odul));
                        } catch (Exception ex) {
                            // Single retry: start a connection and submit again; a second failure
                            // is dropped.
                            try {
                                getClient().connect();
                                Games.Leaderboards.submitScore(getClient(),
                                        leaderBoard, (int) (score+odul));
                            } catch (Exception exx) {

                            }
                        }
                    } else {
                        try {
                            Games.Leaderboards.submitScore(getClient(),
                                    leaderBoard, total + odul);
                        } catch (Exception ex) {
                            try {
                                getClient().connect();
                                Games.Leaderboards.submitScore(getClient(),
                                        leaderBoard, total + odul);
                            } catch (Exception exx) {

                            }
                        }
                    }
                }

            });
        }catch (Exception ex){

        }
    }



    /**
     * Unlocks achievementID, retrying once after a connect; binKazan, onbesGor, onbesKazan,
     * birmilyonGor and birmilyonKazan all share this body.
     */
    public static void binKazan(String achievementID) {
        try {
            Games.Achievements.unlock(MyApp.getClient(), achievementID);
        } catch (Exception ex) {
            try {
                getClient().connect();
                Games.Achievements.unlock(MyApp.getClient(), achievementID);
            } catch (Exception ex2) {

            }
        }
    }

    public static void onbesGor(String achievementID) {
        try {
            Games.Achievements.unlock(MyApp.getClient(), achievementID);
        } catch (Exception ex) {
            try {
                getClient().connect();
                Games.Achievements.unlock(MyApp.getClient(), achievementID);
            } catch (Exception ex2) {

            }
        }
    }

    public static void onbesKazan(String achievementID) {
        try {
            Games.Achievements.unlock(MyApp.getClient(), achievementID);
        } catch (Exception ex) {
            try {
                getClient().connect();
                Games.Achievements.unlock(MyApp.getClient(), achievementID);
            } catch (Exception ex2) {

            }
        }
    }

    /**
     * Adds one step to an incremental achievement, as birmilyonUc also does; if the retry fails
     * too, that step is not recorded.
     */
    public static void onbesBir(String achievementID) {
        try {
            Games.Achievements.increment(MyApp.getClient(), achievementID, 1);
        } catch (Exception ex) {
            try {
                getClient().connect();
                Games.Achievements.increment(MyApp.getClient(), achievementID, 1);
            } catch (Exception ex2) {

            }
        }
    }

    public static void birmilyonGor(String achievementID) {
        try {
            Games.Achievements.unlock(MyApp.getClient(), achievementID);
        } catch (Exception ex) {
            try {
                getClient().connect();
                Games.Achievements.unlock(MyApp.getClient(), achievementID);
            } catch (Exception ex2) {

            }
        }
    }

    public static void birmilyonKazan(String achievementID) {
        try {
            Games.Achievements.unlock(MyApp.getClient(), achievementID);

        } catch (Exception ex) {
            try {
                getClient().connect();
                Games.Achievements.unlock(MyApp.getClient(), achievementID);
            } catch (Exception ex2) {

            }
        }
    }

    public static void birmilyonUc(String achievementID) {
        try {
            Games.Achievements.increment(MyApp.getClient(), achievementID, 1);
        } catch (Exception ex) {
            try {
                getClient().connect();
                Games.Achievements.increment(MyApp.getClient(), achievementID, 1);
            } catch (Exception ex2) {

            }
        }
    }


}
