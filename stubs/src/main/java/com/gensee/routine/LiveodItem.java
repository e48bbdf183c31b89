// Stand-in for the Gensee live SDK.
package com.gensee.routine;

public class LiveodItem {
}
