package app.downloader

import com.google.gson.reflect.TypeToken
import com.majid.downloader_video_facebook.models.storymodels.ModelInstagramResponse

/**
 * Gson type token that captures ModelInstagramResponse for generic JSON deserialization.
 */
class InstagramStoryTypeA : TypeToken<ModelInstagramResponse?>()
