/*
 * Parses one comma-separated settings line into ad limits, a network name and an ad id. A line
 * with fewer than eight tokens, or one whose first five tokens fail the checks, gives all-zero
 * numbers and empty strings.
 */
package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

public class AdRecord {
    long maxShows;
    long countdownMillis;
    long maxClicks;
    long skipCalls;
    long interval;
    long showLimit;
    String network;
    String adId;

    /**
     * Spaces are removed from every token before use, so " 5" parses as 5. Tokens after index 7
     * are ignored. Tokens 3 and 4 are only checked for being non-blank, and token 5 is not checked
     * at all, so a non-numeric value in any of them makes parseLong throw NumberFormatException
     * out of the constructor. Example: "3,0,2,1,2,5,AdMob,id" gives skipCalls 1, interval 2 and
     * network "admob".
     */
    public AdRecord(String input) {
        String[] tokens = input.split(",");
        // split drops trailing empty tokens, so "1,2,3,4,5,6,7," counts as seven tokens and takes
        // the all-zero branch.
        if (tokens.length > 7) {
            // Validate numeric tokens at indices 0,1,2
            if (isNumeric(tokens[0].replace(" ", "")) && isNumeric(tokens[1].replace(" ", "")) && isNumeric(tokens[2].replace(" ", "")) &&
                    !tokens[3].replace(" ", "").equals("") && !tokens[4].replace(" ", "").equals("")) {
                this.maxShows = Long.parseLong(tokens[0].replace(" ", ""));
                this.countdownMillis = Long.parseLong(tokens[1].replace(" ", ""));
                this.maxClicks = Long.parseLong(tokens[2].replace(" ", ""));
                this.skipCalls = Long.parseLong(tokens[3].replace(" ", ""));
                this.interval = Long.parseLong(tokens[4].replace(" ", ""));
                // Only accepted records get this floor: 0 or -3 become 1. Rejected records keep
                // interval at 0.
                if (interval < 1) {
                    interval = 1;
                }
                this.showLimit = Long.parseLong(tokens[5].replace(" ", ""));
                // Lowercased here, as setAdType lowercases adType, so the network can be compared
                // with the same casing.
                this.network = tokens[6].replace(" ", "").toLowerCase();
                this.adId = tokens[7].replace(" ", "");
                return;
            }
            this.maxShows = 0;
            this.countdownMillis = 0;
            this.maxClicks = 0;
            this.skipCalls = 0;
            this.interval = 0;
            this.showLimit = 0;
            this.network = "";
            this.adId = "";
            return;
        }
        this.maxShows = 0;
        this.countdownMillis = 0;
        this.maxClicks = 0;
        this.skipCalls = 0;
        this.interval = 0;
        this.showLimit = 0;
        this.network = "";
        this.adId = "";
    }

    /**
     * Accepts any value Long.parseLong accepts, including a leading sign such as "-3". Empty input
     * and values outside the long range return false.
     */
    public boolean isNumeric(String input) {
        try {
            Long.parseLong(input);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
