/*
 * A Retrofit converter factory that forwards both request and response body conversion to a
 * GsonConverterFactory built from the Gson it is given. The constructor is private, so instances
 * come from create, which supplies a plain new Gson().
 */
package converter

import com.google.gson.Gson
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Converter of the game-zone requests: JSON bodies in and out, read and written with Gson.
 */
class ResponseConverterFactory private constructor(gson: Gson) : Converter.Factory() {

    /**
     * Built once per factory, so every converter it hands out shares this Gson's settings.
     */
    private val delegate: GsonConverterFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = delegate.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    companion object {
        @JvmStatic
        fun create(): ResponseConverterFactory = ResponseConverterFactory(Gson())
    }
}
