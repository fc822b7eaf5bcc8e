// Stand-in for MobSDK (not served by any registry): keeps the user's privacy-policy answer.
package com.mob;

public final class MobSDK {

    private static boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
