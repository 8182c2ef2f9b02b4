package com.jaldatec.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.google.android.gms.maps.model.LatLng;
import com.jaldatec.JaldaTec;
import com.jaldatec.repository.responsemodel.userlastlocation.UserLastLocation;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;
import com.elmetia.jaldatec.R;

import org.json.JSONObject;

import io.reactivex.Observable;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

/**
 * Static helpers shared by the screens: network state, snackbars, error text, dates, progress
 * bars, and the marker bitmaps the map builds from user photos and lead status images.
 */
public class Utils {

    private static final String TAG = "Utils";

    private Utils() {
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showSnackBar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    /**
     * For an HTTP error the backend's body has the shape {"error":true,"message":"..."}, so its
     * message is returned; any other throwable, or a body without a message, gives the
     * throwable's own message.
     */
    public static String handleErrorMessage(Context context, Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
                if (httpException.response() != null && httpException.response().errorBody() != null) {
                    JSONObject jsonObject = new JSONObject(httpException.response().errorBody().string());
                    if (jsonObject.has("message")) {
                        return jsonObject.getString("message");
                    }
                }
            } catch (Exception e) {
                showLog(String.valueOf(e.getMessage()));
            }
        }
        return throwable.getMessage();
    }

    public static void showLog(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Manufacturer and model, e.g. "Samsung SM-G960F"; a model that already starts with the
     * manufacturer is returned alone.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase(Locale.ROOT).startsWith(manufacturer.toLowerCase(Locale.ROOT))) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    private static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * The first IPv4 address of a non-loopback interface, or "" when there is none.
     */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inetAddress : Collections.list(networkInterface.getInetAddresses())) {
                    if (!inetAddress.isLoopbackAddress() && inetAddress.getAddress().length == 4) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            showLog(String.valueOf(e.getMessage()));
        }
        return "";
    }

    /**
     * False for null, "" and "null"; callers pass String.valueOf of map values, which turns a
     * missing value into the text "null".
     */
    public static boolean validateString(String value) {
        return value != null && !value.trim().isEmpty() && !value.equals("null");
    }

    public static String getFormattedDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Returns null when the text does not match the pattern.
     */
    public static Date getDateFromString(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            showLog(e.getMessage());
            return null;
        }
    }

    /**
     * Shows the bar and blocks touches on the activity's window until stopProgressBar.
     */
    public static void startProgressBar(Activity activity, ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    public static void stopProgressBar(Activity activity, ProgressBar progressBar) {
        progressBar.setVisibility(View.GONE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Time of day of a chat message, e.g. "09:45 PM".
     */
    public static String getChatMsgTime(Date date) {
        return getFormattedDate(date, "hh:mm a");
    }

    /**
     * Whole days since the lead was created: "Today", "1 day ago", "5 days ago".
     */
    public static String getLeadCreatedDays(Date createdAt) {
        if (createdAt == null) {
            return "";
        }
        long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - createdAt.getTime());
        if (days <= 0) {
            return "Today";
        } else if (days == 1) {
            return "1 day ago";
        }
        return days + " days ago";
    }

    /**
     * Distance in metres.
     */
    public static double getDistanceBetween(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }

    /**
     * Renders a view that is not on screen (a marker layout) into a bitmap at its measured size.
     */
    public static Bitmap createDrawableFromView(Context context, View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Emits once, one bitmap per user in list order (an empty list for no users). Each photo is
     * fetched in its width/height size ("/0/0/" in the URL replaced by "/w/h/"), kept in the cache
     * under that URL, and replaced by the placeholder when it is empty or fails to load.
     */
    public static Observable<ArrayList<Bitmap>> userMarkerImage(List<UserLastLocation> items, ImagesCache cache, int width, int height) {
        return Observable.fromCallable(() -> {
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            for (UserLastLocation item : items) {
                String photo = item.getPhoto();
                Bitmap bitmap = null;
                if (validateString(photo)) {
                    String path = photo.replace("/0/0/", "/" + width + "/" + height + "/");
                    bitmap = loadBitmap(path, cache);
                }
                bitmaps.add(bitmap != null ? bitmap : userPlaceholder(width, height));
            }
            return bitmaps;
        });
    }

    /**
     * Emits once, with an entry for every index of the list: [0] the status marker background
     * (marker_file), [1] the status icon (icon_file). Images are cached by URL, so leads that
     * share a status fetch them once; an empty or failing URL gives a placeholder.
     */
    public static Observable<HashMap<Integer, ArrayList<Bitmap>>> markerImage(List<LeadItem> items, ImagesCache cache) {
        return Observable.fromCallable(() -> {
            HashMap<Integer, ArrayList<Bitmap>> bitmapHashMap = new HashMap<>();
            for (int i = 0; i < items.size(); i++) {
                String markerFile = null;
                String iconFile = null;
                if (items.get(i).getLeadStatus() != null) {
                    markerFile = items.get(i).getLeadStatus().getMarkerFile();
                    iconFile = items.get(i).getLeadStatus().getIconFile();
                }
                Bitmap marker = validateString(markerFile) ? loadBitmap(markerFile, cache) : null;
                Bitmap icon = validateString(iconFile) ? loadBitmap(iconFile, cache) : null;

                ArrayList<Bitmap> bitmaps = new ArrayList<>();
                bitmaps.add(marker != null ? marker : solidBitmap(70, 90, Color.WHITE));
                bitmaps.add(icon != null ? icon : solidBitmap(30, 30, Color.TRANSPARENT));
                bitmapHashMap.put(i, bitmaps);
            }
            return bitmapHashMap;
        });
    }

    /**
     * Cached bitmap for the URL, or the fetched one (then cached); null when it can't be loaded.
     */
    private static Bitmap loadBitmap(String url, ImagesCache cache) {
        Bitmap bitmap = cache.getImageFromWarehouse(url);
        if (bitmap != null) {
            return bitmap;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                try (InputStream inputStream = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                }
            }
        } catch (Exception e) {
            showLog(url + ": " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (bitmap != null) {
            cache.addImageToWarehouse(url, bitmap);
        }
        return bitmap;
    }

    /**
     * The user placeholder drawable (the one the map shows for users without a photo) drawn at
     * the given size.
     */
    private static Bitmap userPlaceholder(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Context context = JaldaTec.getAppContext();
        Drawable drawable = context != null ? ContextCompat.getDrawable(context, R.drawable.ic_usename_placeholder) : null;
        if (drawable != null) {
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        } else {
            bitmap.eraseColor(Color.LTGRAY);
        }
        return bitmap;
    }

    private static Bitmap solidBitmap(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }
}
