/*
 * Runs as a foreground service that reports the device's position to Firebase Realtime Database
 * while a user is logged in. onCreate first posts an ongoing notification and enters the
 * foreground, then asks the fused location provider for high-accuracy fixes every 30 seconds. Each
 * fix is written twice: appended under the user's id as history, and overwritten as that user's
 * latest entry under bikers_last_locations. When the stored login token fails validation, the
 * service stops itself, and onDestroy removes the location callback.
 */
package com.melrora.sweaterdriver.Firebase;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.database.FirebaseDatabase;
import com.melrora.sweaterdriver.Firebase.Models.BikerLocation;
import com.melrora.sweaterdriver.Model.User;
import com.melrora.sweaterdriver.R;
import com.melrora.sweaterdriver.Utils.StringExpression;
import com.melrora.sweaterdriver.View.Activities.MainActivity;

public class TrackingService extends Service {
    /**
     * Kept so that onDestroy can remove the same callback. It stays null when the fine location
     * permission was missing and no updates were requested.
     */
    private LocationCallback locationCallback;

    public TrackingService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // We don't provide binding, so return null
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The foreground notification is posted before location updates are requested, so the
        // service is already in the foreground when fixes start arriving.
        buildNotification();
        requestLocationUpdates();
    }

    private void requestLocationUpdates() {
        LocationRequest request = new LocationRequest();
        request.setInterval(30 * 1000);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this);


        // Without fine location permission no request is made. The service then stays in the
        // foreground with its notification but never writes a location.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            client.requestLocationUpdates(request, locationCallback = new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            // Every fix re-checks the stored login token with
                            // StringExpression.isTextValid. When that check fails, nothing is
                            // written and the service stops.
                            if (StringExpression.isTextValid(User.getToken())) {
                                Location location = locationResult.getLastLocation();
                                if (location != null) {
                                    // append the location to the biker's location history
                                    BikerLocation bikerLocation = new BikerLocation(location.getLatitude(), location.getLongitude(), location.getTime());
                                    // The history key is the device's current time in milliseconds
                                    // when the fix is handled, while the stored value keeps the
                                    // fix's own time from location.getTime(). The resulting path
                                    // has the form <user id>/locations/<millis>.
                                    FirebaseDatabase.getInstance().getReference(String.valueOf(User.getId())).child("locations").child(String.valueOf(System.currentTimeMillis())).setValue(bikerLocation);

                                    // keep only the latest location of each biker
                                    FirebaseDatabase.getInstance().getReference("bikers_last_locations").child(String.valueOf(User.getId())).setValue(bikerLocation);
                                }
                            }else {
                                // stopSelf leads to onDestroy, which removes this callback so no
                                // further fixes arrive.
                                stopSelf();
                            }
                        }
                    }
                    , null);
        }
    }


    @Override
    public void onDestroy() {
        // Location updates end with the service, whether it stopped itself or the system ended it.
        if (locationCallback != null)
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    private void buildNotification() {
        Intent notificationIntent = new Intent(this, MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntentWithParentStack(notificationIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, which opens
        // MainActivity with its parent stack.
        PendingIntent notificationPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification;
        // From Android O the channel must exist before startForeground posts a notification on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // to create a channel for the notification
            createNotificationChannel();

            // Notification id 74 is used in both branches. Channel id "74" must match the
            // CHANNEL_ID in createNotificationChannel.
            int NOTIFICATION_ID = 74;
            String NOTIFICATION_CHANNEL_ID = "74";

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.tracking_enabled_notif))
                    .setOngoing(true)
                    .setContentIntent(notificationPendingIntent)
                    .setSmallIcon(R.drawable.track_icon);
            notification = notificationBuilder.build();
            startForeground(NOTIFICATION_ID, notification);
        } else {
            // Before Android O no channel is needed, so the framework builder is used without one.
            Notification.Builder notificationBuilder = new Notification.Builder(this)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.tracking_enabled_notif))
                    .setOngoing(true)
                    .setContentIntent(notificationPendingIntent)
                    .setSmallIcon(R.drawable.track_icon);
            notification = notificationBuilder.build();
            startForeground(74, notification);
        }
    }

    private void createNotificationChannel() {
        CharSequence name = getString(R.string.channel_name);
        String description = getString(R.string.channel_description);
        String CHANNEL_ID = "74";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
        channel.setDescription(description);
        // getSystemService(Class) needs API 23; this method is reached only from the Android O
        // branch of buildNotification.
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }
}
