package com.google.android.gms.plus;

public final class R {
    public static final class drawable {
        public static final int ic_plusone_medium_off_client = 2131034290;
        public static final int ic_plusone_small_off_client = 2131034291;
        public static final int ic_plusone_standard_off_client = 2131034292;
        public static final int ic_plusone_tall_off_client = 2131034293;
    }
}
