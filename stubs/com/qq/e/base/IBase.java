// Stand-in for com.qq.e.base.IBase of Tencent's ad SDK, which can't be had here: a marker interface
// that the app's base activity carries for the SDK.
package com.qq.e.base;

public interface IBase {
}
