/*
 * Uploads a log file in the background. One new thread POSTs the file's raw bytes to the given
 * address, deletes the file only on an HTTP 200 reply, and logs the reply line by line. A static
 * flag turns away new calls while an upload is marked running.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public final class LogUploader {

    /**
     * Set before the thread starts and cleared in its finally block, so a failed upload does not
     * block the next one.
     */
    private static boolean uploading = false;


    public static void submitAsync(final File logFile, final String targetAddress) {
        if (uploading) return;
        uploading = true;

        new Thread(new Runnable() {

            @Override
            public void run() {

                try {
                    URL url = new URL(targetAddress);
                    HttpURLConnection con = (HttpURLConnection) url.openConnection();

                    // Output must be enabled before connect. The chunked mode that follows (1 MB
                    // chunk hint) streams the file without knowing its length.
                    con.setDoOutput(true);
                    con.setDoInput(true);



                    //设置传送的method=POST
                    con.setChunkedStreamingMode(1024 * 1024);//方法1 分块发送：

                    con.setRequestMethod("POST");

                    //维持长连接
                    con.setRequestProperty("connection", "Keep-Alive");
                    con.setRequestProperty("Charsert", "UTF-8");
                    con.setConnectTimeout(30000);
                    con.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                    con.setRequestProperty("fileName", logFile.getName());
                    // All headers and the timeout must be set before connect. The file name
                    // travels in the fileName header.
                    con.connect();
                    DataOutputStream dos = new DataOutputStream(con.getOutputStream());
                    DataInputStream dis = new DataInputStream(new FileInputStream(logFile));
                    int len;
                    byte[] buffer = new byte[2048];
                    while ((len = dis.read(buffer)) != -1) {
                        dos.write(buffer, 0, len);
                    }
                    dis.close();
                    dos.flush();
                    // getResponseCode completes the request. On any other status the file is kept
                    // and the reply body is not read.
                    if (con.getResponseCode() == 200) {
                        logFile.delete();
                        InputStream is = con.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                        String line = null;
                        while ((line = reader.readLine()) != null) {
                            Log.d("SubmitLogDataUtils", line);
                        }
                    }
                    dos.close();
                    con.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("SubmitLogDataUtils", String.valueOf(e.getMessage()));
                } finally {
                    uploading = false;
                }
            }
        }).start();


    }
}
