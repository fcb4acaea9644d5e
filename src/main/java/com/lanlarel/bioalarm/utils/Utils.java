package com.lanlarel.bioalarm.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.lanlarel.bioalarm.client.VectorByte;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers shared by the screens and the service: the log file, the service URL, dates and pictures.
 */
public class Utils {

    private static final String LOG_FILE_NAME = "bioalarm_log.txt";
    // The server writes xs:dateTime; only its first 19 characters (no fraction, no offset) are read.
    private static final String SERVER_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";
    private static final int SERVER_DATE_LENGTH = 19;

    /**
     * The log file lies on the external storage, so no Context is needed to reach it.
     */
    private static File getLogFile() {
        return new File(Environment.getExternalStorageDirectory(), LOG_FILE_NAME);
    }

    /**
     * Makes sure the log file exists. A log that cannot be written is left out quietly.
     */
    public static void createLogFile() {
        try {
            getLogFile().createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one line with its time to the log file.
     */
    public static void writeToLogFile(String text) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        try (FileWriter writer = new FileWriter(getLogFile(), true)) {
            writer.write(time + " " + text + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The SOAP endpoint of the detected product, e.g. http://10.0.0.5:8733/BioService/BioSurveillance
     */
    public static String toUrl(String address, String port, String product) {
        return "http://" + address + ":" + port + "/BioService/" + product;
    }

    /**
     * A server date, e.g. 2018-05-14T10:21:03.25+02:00, as 14/05/2018 10:21:03. Text that is not
     * such a date is returned as it is.
     */
    public static String formatDate(String serverDate) {
        return reformat(serverDate, "dd/MM/yyyy HH:mm:ss");
    }

    /**
     * As {@link #formatDate(String)}, led by the weekday: Monday, 14/05/2018 10:21:03
     */
    public static String formatDateWithDay(String serverDate) {
        return reformat(serverDate, "EEEE, dd/MM/yyyy HH:mm:ss");
    }

    private static String reformat(String serverDate, String pattern) {
        if (serverDate == null || serverDate.length() < SERVER_DATE_LENGTH)
            return serverDate;
        try {
            Date date = new SimpleDateFormat(SERVER_DATE_PATTERN, Locale.US).parse(serverDate.substring(0, SERVER_DATE_LENGTH));
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return serverDate;
        }
    }

    /**
     * Decodes the picture bytes; null when there are none or they are not a picture.
     */
    public static Bitmap getImageBitmapFromVectorByte(VectorByte imageBytes) {
        if (imageBytes == null || imageBytes.isEmpty())
            return null;
        byte[] bytes = imageBytes.toBytes();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
