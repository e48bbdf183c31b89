// Stand-in for the Gensee live SDK.
package com.gensee.pdu;

public class PduDoc {
}
