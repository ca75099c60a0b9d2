// Stand-in for NTAnalytics (cn.nt.lib.analytics): records and sends nothing.
package cn.nt.lib.analytics;

public interface ResponseCallBack {
    void onSucess(String response);

    void onError(String message);
}
