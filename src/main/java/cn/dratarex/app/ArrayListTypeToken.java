/*
 * Gson TypeToken subclass whose type argument is ArrayList of the type variable T.
 */
package cn.dratarex.app;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class ArrayListTypeToken<T> extends TypeToken<ArrayList<T>> {
}
