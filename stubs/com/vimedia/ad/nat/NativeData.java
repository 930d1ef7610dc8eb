// Stand-in for the ad SDK's loaded native-ad object (com.vimedia.ad.nat.NativeData); its callers only hand it on.
package com.vimedia.ad.nat;

public class NativeData {
}
