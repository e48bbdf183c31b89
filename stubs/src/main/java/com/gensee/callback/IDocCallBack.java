// Stand-in for the Gensee live SDK.
package com.gensee.callback;

import com.gensee.pdu.AbsAnno;
import com.gensee.pdu.PduDoc;
import com.gensee.pdu.PduPage;

public interface IDocCallBack {
    void onDocOpened(PduDoc pduDoc);
    void onDocClosed(int docId);
    void onDocPageSize(int docId, int width);
    void onDocRename(int docId, String docName);
    void onDocSavedOnServer(int docId, boolean succ, boolean isVideo);
    void onDocUploadStatus(int docId, int type);
    void onDocGotoAnimation(int docId, int pageId, int index);
    void onDocGotoPage(int docId, int pageId, int index);
    void onDocPageReady(int docId, PduPage page, byte[] bitmapData);
    void onDocReceiveAnno(int docId, int pageId, AbsAnno anno);
    void onDocRemoveAnno(int docId, int pageId, long id);
    void onDocJoinConfirm(boolean isJoinSucess);
    void onPageChanged(int docId, int pageId, int index, int count);
}
