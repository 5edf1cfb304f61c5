package com.Zenravik.wallpaper.beautiful.nature.mountain.wallpaper;

/**
 * Parses one comma-separated record of at least eight fields. Any record that fails the checks
 * leaves every number 0 and both strings empty.
 */
public class combines {
    long annoying;
    long shoppy;
    long twelve;
    long economy;
    long apartment;
    long ville;
    String hatchback;
    String balaravi;

    public combines(String input) {
        String[] tokens = input.split(",");
        // A record with seven or fewer fields falls through to the all-zero defaults at the end.
        if (tokens.length > 7) {
            // Validate numeric tokens at indices 0,1,2
            if (isNumeric(tokens[0].replace(" ", "")) && isNumeric(tokens[1].replace(" ", "")) && isNumeric(tokens[2].replace(" ", "")) &&
                    !tokens[3].replace(" ", "").equals("") && !tokens[4].replace(" ", "").equals("")) {
                // Spaces are stripped from each field before parsing, so " 12 " reads as 12.
                this.annoying = Long.parseLong(tokens[0].replace(" ", ""));
                this.shoppy = Long.parseLong(tokens[1].replace(" ", ""));
                this.twelve = Long.parseLong(tokens[2].replace(" ", ""));
                this.economy = Long.parseLong(tokens[3].replace(" ", ""));
                this.apartment = Long.parseLong(tokens[4].replace(" ", ""));
                // Only accepted records get this floor: 0 or -3 become 1. Rejected records keep
                // apartment at 0.
                if (apartment < 1) {
                    apartment = 1;
                }
                this.ville = Long.parseLong(tokens[5].replace(" ", ""));
                // Lower-cased, so later comparisons against lower-case text match however the
                // input was cased.
                this.hatchback = tokens[6].replace(" ", "").toLowerCase();
                this.balaravi = tokens[7].replace(" ", "");
                return;
            }
            this.annoying = 0;
            this.shoppy = 0;
            this.twelve = 0;
            this.economy = 0;
            this.apartment = 0;
            this.ville = 0;
            this.hatchback = "";
            this.balaravi = "";
            return;
        }
        this.annoying = 0;
        this.shoppy = 0;
        this.twelve = 0;
        this.economy = 0;
        this.apartment = 0;
        this.ville = 0;
        this.hatchback = "";
        this.balaravi = "";
    }

    /**
     * True only if the whole string parses as a long. "", "1.5" and values outside the long range
     * all return false.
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
