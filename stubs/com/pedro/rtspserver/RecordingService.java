// Stand-in for RootEncoder's RTSP-Server screen-capture service (not served; capture and encoder are a
// device): while bound it answers RTSP (OPTIONS/DESCRIBE/SETUP/PLAY/TEARDOWN, SDP with no media) on the
// port of system property "rtsp.port" (default 8554, 0 = any) at this device's LAN or loopback address.
package com.pedro.rtspserver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RecordingService extends Service {
  private static final String TAG = "RecordingService";
  private static final String CHANNEL = "recording";

  public static ServiceConnection connection;

  private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
  private final String session = Long.toHexString(System.nanoTime());
  private volatile ServerSocket server;
  private volatile String url;

  public class LocalBinder extends Binder {
    public RecordingService getService() {
      return RecordingService.this;
    }
  }

  /** rtsp://ip:port/ while serving, else null. */
  public String getUrl() {
    return url;
  }

  @Override
  public IBinder onBind(Intent intent) {
    startForegroundNotice();
    try {
      server = new ServerSocket(Integer.getInteger("rtsp.port", 8554));
      url = "rtsp://" + hostAddress() + ":" + server.getLocalPort() + "/";
      ServerSocket listening = server;
      daemon(() -> accept(listening));
    } catch (IOException e) {
      Log.e(TAG, "cannot serve RTSP", e);
    }
    return new LocalBinder();
  }

  @Override
  public boolean onUnbind(Intent intent) {
    stop();
    return false;
  }

  @Override
  public void onDestroy() {
    stop();
    super.onDestroy();
  }

  private void stop() {
    url = null;
    try {
      if (server != null) server.close();
      for (Socket c : clients) c.close();
    } catch (IOException ignored) {
    }
    server = null;
    stopForeground(true);
  }

  private void startForegroundNotice() {
    Notification.Builder builder = new Notification.Builder(this);
    if (Build.VERSION.SDK_INT >= 26) {
      ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
          new NotificationChannel(CHANNEL, "Screen mirroring", NotificationManager.IMPORTANCE_LOW));
      builder.setChannelId(CHANNEL);
    }
    Notification notice = builder.setSmallIcon(android.R.drawable.ic_menu_share)
        .setContentTitle("Screen mirroring").build();
    if (Build.VERSION.SDK_INT >= 29) {
      startForeground(1, notice, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
    } else {
      startForeground(1, notice);
    }
  }

  private static String hostAddress() {
    try {
      for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
        if (!ni.isUp() || ni.isLoopback()) continue;
        for (InetAddress a : Collections.list(ni.getInetAddresses())) {
          if (a instanceof Inet4Address && a.isSiteLocalAddress()) return a.getHostAddress();
        }
      }
    } catch (IOException | NullPointerException ignored) {
    }
    return InetAddress.getLoopbackAddress().getHostAddress();
  }

  private static void daemon(Runnable work) {
    Thread thread = new Thread(work, "rtsp");
    thread.setDaemon(true);
    thread.start();
  }

  private void accept(ServerSocket listening) {
    while (!listening.isClosed()) {
      try {
        Socket client = listening.accept();
        clients.add(client);
        daemon(() -> answer(client));
      } catch (IOException e) {
        return;
      }
    }
  }

  private void answer(Socket client) {
    try (Socket c = client) {
      BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.US_ASCII));
      OutputStream out = c.getOutputStream();
      String line;
      while ((line = in.readLine()) != null) {
        if (line.isEmpty()) continue;
        String method = line.split(" ")[0];
        String cseq = "0";
        String transport = null;
        int length = 0;
        for (String h; (h = in.readLine()) != null && !h.isEmpty(); ) {
          int colon = h.indexOf(':');
          if (colon < 0) continue;
          String key = h.substring(0, colon).trim();
          String value = h.substring(colon + 1).trim();
          if (key.equalsIgnoreCase("CSeq")) cseq = value;
          else if (key.equalsIgnoreCase("Transport")) transport = value;
          else if (key.equalsIgnoreCase("Content-Length")) length = Integer.parseInt(value);
        }
        in.skip(length);
        String status = "200 OK";
        String body = "";
        StringBuilder headers = new StringBuilder();
        switch (method) {
          case "OPTIONS":
            headers.append("Public: OPTIONS, DESCRIBE, SETUP, PLAY, TEARDOWN\r\n");
            break;
          case "DESCRIBE":
            String host = c.getLocalAddress().getHostAddress();
            // The SDP has no m= media section, so a client learns of no track, whereas the
            // library's server describes its encoded video here.
            body = "v=0\r\no=- 0 0 IN IP4 " + host + "\r\ns=Screen\r\nc=IN IP4 " + host + "\r\nt=0 0\r\n";
            headers.append("Content-Base: ").append(url).append("\r\nContent-Type: application/sdp\r\n");
            break;
          case "SETUP":
            // The client's Transport is echoed back unchanged and no RTP ports are opened, whereas
            // a real RTSP server adds its own server ports and sends RTP after PLAY.
            if (transport != null) headers.append("Transport: ").append(transport).append("\r\n");
            // fall through
          case "PLAY":
          case "TEARDOWN":
            headers.append("Session: ").append(session).append("\r\n");
            break;
          default:
            status = "501 Not Implemented";
        }
        out.write(("RTSP/1.0 " + status + "\r\nCSeq: " + cseq + "\r\n" + headers
            + "Content-Length: " + body.length() + "\r\n\r\n" + body).getBytes(StandardCharsets.US_ASCII));
        out.flush();
        if (method.equals("TEARDOWN")) break;
      }
    } catch (IOException | NumberFormatException ignored) {
    } finally {
      clients.remove(client);
    }
  }
}
