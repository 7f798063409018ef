// Stand-in for China Telecom's exit page (cn.play.dserv.CheckTool): a plain confirm dialog.
package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class CheckTool {

    public static void exit(Activity activity, final ExitCallBack callBack) {
        new AlertDialog.Builder(activity).setMessage("China Telecom: exit the game?")
                .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.exit();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callBack.cancel();
                    }
                }).show();
    }
}
