// Stand-in for DataFixerUpper's Codec: encodes values to JSON (Gson) and decodes them back.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
	/**
	 * Returns the value directly, where DataFixerUpper goes through DynamicOps and returns a
	 * DataResult that can carry an error.
	 */
	JsonElement encode(A value);

	A decode(JsonElement json);

	static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
		return new Codec<>() {
			@Override
			public JsonElement encode(A value) {
				return encoder.apply(value);
			}

			@Override
			public A decode(JsonElement json) {
				return decoder.apply(json);
			}
		};
	}

	default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return of(value -> encode(from.apply(value)), json -> to.apply(decode(json)));
	}

	default Codec<List<A>> listOf() {
		return of(values -> {
			JsonArray array = new JsonArray();
			values.forEach(value -> array.add(encode(value)));
			return array;
		}, json -> {
			List<A> values = new ArrayList<>();
			json.getAsJsonArray().forEach(element -> values.add(decode(element)));
			return values;
		});
	}
}
