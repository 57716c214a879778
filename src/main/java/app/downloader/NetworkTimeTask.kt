/*
 * Fetches the current time for the device's time zone from a configured web service in the
 * background, then stores a value one day ahead plus flags in preferences. fetchNetworkTime reads
 * the response by plain text splitting, not a JSON parser. onPostExecute runs on the main thread
 * and writes both to a named SharedPreferences file and through the PrefsHolder editor held in
 * prefsRef. Any failure yields a null date, which leads to the fragment's error dialog path.
 */
package app.downloader

import android.content.Context
import android.content.SharedPreferences
import android.os.AsyncTask
import app.prefs.PrefsHolder
import com.bumptech.glide.ImageUtils
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.majid.downloader_video_facebook.R
import config.AppConfigs
import com.majid.downloader_video_facebook.fragments.DownloadMainFragment
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

/**
 * prefsRef must hold a PrefsHolder by the time onPostExecute runs, or the cast fails and the error
 * toast is shown.
 */
class NetworkTimeTask(private val fragment: DownloadMainFragment, private val prefsRef: Ref.ObjectRef<*>?) : AsyncTask<Any?, Any?, Date?>() {

    override fun doInBackground(vararg params: Any?): Date? {

        return fetchNetworkTime()
    }




    // Method to fetch network time
    private fun fetchNetworkTime(): Date? {
        val timeZone = TimeZone.getDefault()
        val tzid = timeZone.id
        var connection: HttpURLConnection? = null

        try {
            // The zone id, such as Europe/London, is appended directly to the configured base URL.
            connection = FirebasePerfUrlConnection.instrument(URL(AppConfigs.current.timeApi + tzid).openConnection()) as HttpURLConnection
            connection.requestMethod = "GET"
            val reader = BufferedReader(InputStreamReader(connection.inputStream))
            val result = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                result.append(line)
            }
            reader.close()

            // Takes the text between '"datetime":"' and the next '","'. If the key is missing,
            // index 1 is out of range and the catch returns null.
            val time = result.toString().split("\"datetime\":\"").toTypedArray()[1].split("\",\"").toTypedArray()[0]

            val networkTime = time

            val calendar = Calendar.getInstance()
            calendar.setTimeZone(TimeZone.getTimeZone(tzid))

            // Reads fixed positions of a value shaped like YYYY-MM-DDThh:mm:ss. For example,
            // characters 5 and 6 give the month, which is reduced by one because Calendar months
            // start at 0. Fields are set in the device's own zone.
            calendar.set(networkTime.substring(0, 4).toInt(), networkTime.substring(5, 7).toInt() - 1, networkTime.substring(8, 10).toInt(), networkTime.substring(11, 13).toInt(), networkTime.substring(14, 16).toInt(), networkTime.substring(17, 19).toInt())

            return calendar.getTime()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } finally {
            connection?.disconnect()
        }
    }

    override fun onPostExecute(date: Date?) {
        if (date != null) {
            try {
                val sdf = SimpleDateFormat("MMM yyyy HH:mm:ss z", Locale.US)
                sdf.timeZone = TimeZone.getDefault()
                println("network time " + sdf.format(date))
                val dateMillis = date.time
                // Adds 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, to the network time.
                val dateMillisPlus = dateMillis + 24 * 60 * 60 * 1000
                val sharedPreferences: SharedPreferences = fragment.myselectedActivity!!.getSharedPreferences("whatsapp_pref", Context.MODE_PRIVATE)
                sharedPreferences.edit()
                val editor1 = sharedPreferences.edit()
                // Written to the separate "whatsapp_pref" file, not the PrefsHolder store.
                editor1.putString("inappads", "ppp")
                editor1.apply()

                val editor = (prefsRef!!.element as PrefsHolder).editor
                // Stored as "time": the network time plus one day, in epoch milliseconds.
                editor.putLong("time", dateMillisPlus)
                editor.apply()

                val editor2 = (prefsRef.element as PrefsHolder).editor
                editor2.putInt("Premium", 1)
                editor2.apply()

                // Posted with code 11 only after both preference stores have been applied.
                fragment.myselectedActivity!!.runOnUiThread(DialogDismissRunnable(fragment, 11))
            } catch (e: Exception) {
                // Any failure while writing, including a null activity or prefsRef, shows the
                // error_occ string as a toast.
                ImageUtils.showToast(fragment.myselectedActivity!!, fragment.getString(R.string.error_occ))
                e.printStackTrace()
            }
        } else {
            fragment.dismissMyDialogErrorToastFrag()
        }
    }

    companion object {

        const val DEFAULT_MODE: Int = 0

    }
}
