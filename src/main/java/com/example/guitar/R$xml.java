/*
 * Holds integer identifiers for XML resources as static constants, so code can name each resource
 * instead of a raw number.
 */
package com.example.guitar;

public final class R$xml {
    /**
     * The private constructor blocks instances, since only the constants are used.
     */
    private R$xml() {}

    /**
     * Values rise by one per entry, so each name has a distinct identifier.
     */
    public static final int ksad_file_paths = 2131951616;
    public static final int standalone_badge = 2131951617;
    public static final int standalone_badge_gravity_bottom_end = 2131951618;
    public static final int standalone_badge_gravity_bottom_start = 2131951619;
    public static final int standalone_badge_gravity_top_start = 2131951620;
    public static final int standalone_badge_offset = 2131951621;
    public static final int tt_ad_file_paths = 2131951622;
    public static final int util_code_provider_paths = 2131951623;
}
