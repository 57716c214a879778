/*
 * Gson type token that captures ModelInstaWithLogin for generic JSON deserialization.
 */
package app.downloader

import com.google.gson.reflect.TypeToken
import com.majid.downloader_video_facebook.models.instawithlogin.ModelInstaWithLogin

class LoginResponseTypeA : TypeToken<ModelInstaWithLogin?>()
