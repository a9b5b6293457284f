// Stand-in for Google Mobile Ads' native ad, which no registry serves here: Constants only holds
// a reference to one, so it has no members.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
