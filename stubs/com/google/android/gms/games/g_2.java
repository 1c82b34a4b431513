// Stand-in for Google Play games: the leaderboards client. There is no games service: the best
// score submitted to each leaderboard is kept for the process.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.f.g;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class g_2 {
	public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
	public static final String EXTRA_BEST_SCORE = "best_score";

	private static final Map<String, Long> bestScores = new ConcurrentHashMap<>();

	private final GoogleSignInAccount player;

	g_2(GoogleSignInAccount player) {
		this.player = player;
	}

	/** The screen that shows the leaderboard. */
	public g<Intent> a(String leaderboardId) {
		Intent intent = new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
		Long best = bestScores.get(leaderboardId);
		if (best != null) {
			intent.putExtra(EXTRA_BEST_SCORE, best.longValue());
		}
		return g.forResult(intent);
	}

	/** Submits a score. */
	public void a(String leaderboardId, long score) {
		bestScores.merge(leaderboardId, score, Math::max);
	}

	@Override
	public String toString() {
		return "leaderboards of " + player;
	}
}
