/*
 * Stand-in for com.google.firebase:firebase-firestore, which no registry here serves: only the
 * members that the app calls. A collection is read, when get() is called, from a JSON file (an
 * array of documents) named after it in the folder that the system property
 * "firestore.stub.dir" names, stubs/firestore by default. A missing file is an empty collection;
 * a file that can't be read or parsed fails the task.
 */
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

class FirebaseFirestore private constructor() {

    fun collection(collectionPath: String): CollectionReference {
        val folder = System.getProperty(FOLDER_PROPERTY, DEFAULT_FOLDER)
        return CollectionReference(File(folder, "$collectionPath.json"))
    }

    companion object {
        const val FOLDER_PROPERTY = "firestore.stub.dir"
        private const val DEFAULT_FOLDER = "stubs/firestore"
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(private val file: File) {

    fun get(): Task<QuerySnapshot> = try {
        Tasks.forResult(QuerySnapshot(readDocuments()))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun readDocuments(): List<DocumentSnapshot> {
        if (!file.exists()) return emptyList()
        val array = JSONArray(file.readText())
        return (0 until array.length()).map { index ->
            val json = array.getJSONObject(index)
            DocumentSnapshot(json.keys().asSequence().associateWith { key ->
                json.get(key).takeUnless { it == JSONObject.NULL }
            })
        }
    }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    val isEmpty: Boolean get() = documents.isEmpty()
}

class DocumentSnapshot internal constructor(private val data: Map<String, Any?>) {
    fun get(field: String): Any? = data[field]
}
