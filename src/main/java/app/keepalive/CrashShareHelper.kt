/*
 * Zips the .txt files in the external-storage crash folder into log.zip in that folder and sends
 * it through ACTION_SEND to one fixed activity of another app. It deletes the folder when that
 * activity returns, and toasts report a missing folder or a missing target app.
 */
package app.keepalive

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.IntentUtils
import com.lambda.widget.util.ActivityResultUtil
import es.dmoral.toasty.Toasty
import java.io.File
import kotlin.jvm.JvmStatic

class CrashShareHelper {
	companion object CrashShareImpl {
		@JvmStatic
		fun shareCrashLogs(mContext: FragmentActivity) {
			val file = File(Environment.getExternalStorageDirectory().toString() + File.separator + "crash")
			if (!file.exists()) {
				Toasty.error(mContext, "暂没有崩溃日志").show()
				return
			}
			// listFiles returns null when the path is not a directory or cannot be listed, and
			// then nothing happens, with no toast.
			val files = file.listFiles { pathname: File -> isTxtFile(pathname) }
			if (files != null) {
				val dest = File(file.path + File.separator + "log.zip",)
				val zipFile = ZipHelper.zip(files, dest.path, "com.lambda.bug")
				if (!zipFile.exists()) return

				// Before API 24 a plain file URI is used; from 24 on a FileProvider URI with
				// authority packageName.provider, which needs a matching provider in the manifest.
				val uri: Uri = if (Build.VERSION.SDK_INT < 24) {
					Uri.parse("file://" + zipFile.path)
				} else {
					FileProvider.getUriForFile(mContext, mContext.packageName + ".provider", zipFile)
				}
				val intent = Intent()
				intent.action = Intent.ACTION_SEND

				intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
				intent.putExtra(Intent.EXTRA_STREAM, uri)
				intent.type = "*/*"
				val intentAvailable = IntentUtils.isIntentAvailable(intent)
				if (!intentAvailable) {
					Toasty.error(mContext, "没有安装微信").show()
					return
				}
				// The result code and data are ignored: the whole crash folder, logs and zip, is
				// deleted whatever the outcome.
				ActivityResultUtil.with(mContext).startActivityForResult(intent
				) { resultCode: Int, data: Intent? -> deleteDirOnResult(file, resultCode, data) }
			}
		}

		private fun deleteDirOnResult(dir: File, resultCode: Int, data: Intent?) {
			dir.deleteRecursively()
		}

		private fun isTxtFile(pathname: File): Boolean {
			return pathname.name.endsWith(".txt")
		}
	}
}
