package tr.gov.eldetec.edevlet.kapisi.data.mkt

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Reads the accident-report data classes with their JSON names. Some of them carry @Json on their
 * fields (@field:), the others on their constructor parameters. The first are left to Moshi's own
 * class adapter, which reads field annotations; the others go to kotlin-reflect, which reads the
 * parameter ones and applies the defaults.
 */
class MktJsonAdapterFactory : JsonAdapter.Factory {
    private val kotlinFactory = KotlinJsonAdapterFactory()

    override fun create(
        type: Type,
        annotations: MutableSet<out Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        val fieldNamed = Types.getRawType(type).declaredFields
            .any { it.isAnnotationPresent(Json::class.java) }
        return if (fieldNamed) null else kotlinFactory.create(type, annotations, moshi)
    }
}
