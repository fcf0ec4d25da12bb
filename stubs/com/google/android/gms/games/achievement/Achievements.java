// Stand-in for Play Games achievements (game server, not rebuilt here): records each unlock
// and the steps of each increment.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Achievements {
    public final Set<String> unlocked = new HashSet<>();
    public final Map<String, Integer> steps = new HashMap<>();

    public void unlock(GoogleApiClient client, String id) {
        unlocked.add(id);
    }

    /**
     * Steps add up with no cap or unlock, unlike Play Games.
     */
    public void increment(GoogleApiClient client, String id, int numSteps) {
        steps.merge(id, numSteps, Integer::sum);
    }
}
