// Stand-in for China Telecom's exit callback (cn.play.dserv).
package cn.play.dserv;

public interface ExitCallBack {
    void exit();

    void cancel();
}
