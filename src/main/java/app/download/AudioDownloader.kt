/*
 * Downloads a named file from a configurable base URL into the app's files directory and shows a
 * non-cancelable bottom sheet that tracks the transfer. Fuel reports progress and the final result
 * on its own thread, so every view change is posted through runOnUiThread. A successful response
 * hands the file, the files-directory path, a main-looper Handler and the sheet to UnzipTask on a
 * one-shot single-thread executor. A failed one closes the sheet and shows a toast. The receiver
 * Context must be an Activity, because several callbacks cast it to one.
 */
@file:JvmName("AudioDownloader")

package app.download

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator

import app.garreren.azkar.R

import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import kotlin.math.pow

@SuppressLint("SetTextI18n")
fun Context.download(y: String) {
    val file = File(filesDir, y)
    // The trailing slash is kept so that UnzipTask receives a directory path it can append names
    // to.
    val location = "$filesDir/"
    // The download host; a run or a test may point it elsewhere (a local server) with this property.
    val s4 = System.getProperty("azkar.download.base", "https://file.example/zekr/ogg/") + y
    if (!file.exists()) {
        file.delete()
    }
    @Suppress("DEPRECATION")
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From API level Q onward the active network counts as online only if it uses cellular, Wi-Fi
    // or Ethernet transport; older versions rely on NetworkInfo.isConnected.
    val isOnline: Boolean = run {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
            capabilities != null && (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        } else {
            val netInfo = cm.activeNetworkInfo
            netInfo != null && netInfo.isConnected
        }
    }
    // Being offline only shows a toast; the sheet and the request still go ahead.
    if (!isOnline) Toast.makeText(this, R.string.internet, Toast.LENGTH_SHORT).show()
    val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
    val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_downloader, null, true)
    dialog.setContentView(dialogView)
    // Back presses and outside touches cannot close the sheet, so the negative button is the only
    // way the user can close it.
    dialog.setCancelable(false)
    val progressbar = dialogView.findViewById<LinearProgressIndicator>(R.id.progressbar)
    val titleTextView = dialogView.findViewById<TextView>(R.id.txt_title)
    val contentTextView = dialogView.findViewById<TextView>(R.id.txt_content)
    val negativeButton = dialogView.findViewById<MaterialButton>(R.id.btn_negative)
    val posetiveButton = dialogView.findViewById<MaterialButton>(R.id.btn_posetive)
    progressbar.max = 100
    posetiveButton.visibility = View.GONE
    negativeButton.visibility = View.VISIBLE
    posetiveButton.setOnClickListener {}
    // dialog.cancel() triggers the OnCancelListener set further down, so this button also reaches
    // CancelDownloadListener.
    negativeButton.setOnClickListener {
        file.delete()
        dialog.cancel()
    }
    // Opening the stream creates or truncates the target file before any bytes arrive, so the file
    // exists from this point on.
    val outputStream = FileOutputStream(file)
    val downloadRequest = Fuel.download(
        s4,
        Method.GET,
        null,
    )
    // The downloaded body is written into the target file
    downloadRequest.streamDestination { response: Response, request: Request ->
        Pair(outputStream, RequestStreamSupplier(request))
    }
    val task = downloadRequest.progress { readBytes: Long, totalBytes: Long ->
        val progress = readBytes.toFloat() / totalBytes * 100
        println("Bytes downloaded $readBytes / $totalBytes (${progress.toInt()}%)")
        (this as Activity).runOnUiThread {
            contentTextView.text = "${readBytes.formatBytes()}/${totalBytes.formatBytes()}"
            progressbar.setProgressCompat(progress.toInt(), true)
        }
    }.response { result ->
        when (result) {
            is Result.Success -> {
                val bytes = result.value
                println("Bytes downloaded success")
                if (file.exists()) {
                    // A new executor is made for each download and shut down right after
                    // submitting the task, so it ends once that task finishes.
                    val executor: Executor = Executors.newSingleThreadExecutor()
                    val handler = Handler(Looper.getMainLooper())
                    executor.execute(UnzipTask(file, location, handler, dialog, this))
                    (executor as java.util.concurrent.ExecutorService).shutdown()
                } else {
                    // Fuel answers on its own thread: the toast and the sheet need the main one.
                    (this as Activity).runOnUiThread {
                    if (file.exists()) {
                        file.delete()
                    }
                    Toast.makeText(this, R.string.download_error, Toast.LENGTH_SHORT).show()
                    if (dialog.isShowing) dialog.cancel()
                    }
                }
            }

            is Result.Failure -> {
                val error = result.error
                println("Bytes downloaded failure")
                (this as Activity).runOnUiThread {
                    if (dialog.isShowing) dialog.cancel()
                    Toast.makeText(this, R.string.download_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    // The listener is attached only after the request exists, because it needs the task handle.
    dialog.setOnCancelListener(CancelDownloadListener(task, file))
    dialog.show()

}

/**
 * Formats a byte count with one decimal and a unit prefix chosen by the power of 1000. For
 * example, 1536 has a log10 of 3, which gives index 1 and "1.5 k". 999 has a log10 of 2 and prints
 * "999".
 */
fun Long.formatBytes(): String {
    val units = charArrayOf(' ', 'k', 'm', 'g', 't', 'p', 'e') // prefix for kilo, mega, ...
    val decimalPoint = 3
    // For 0, log10 is negative infinity, which converts to Int.MIN_VALUE. The else branch then
    // prints "0".
    val logValue = kotlin.math.log10(this.toDouble()).toInt()
    val index = logValue / decimalPoint
    
    return if (logValue >= decimalPoint && index < units.size) {
        // format a number with one decimal and a prefix
        val pointValue = 10.0.pow(index * decimalPoint.toDouble())
        DecimalFormat("#0.0").format(this / pointValue) + " " + units[index]
    } else {
        DecimalFormat("#,##0").format(this)
    }
}
