// Stand-in for the Gensee live SDK.
package com.gensee.media;

public interface IVideoIndication {
}
