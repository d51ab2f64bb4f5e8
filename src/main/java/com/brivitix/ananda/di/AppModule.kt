/*
 * Builds the app's shared objects out of one another: a Gson and an OkHttpClient combine into a
 * Retrofit bound to serverUrl(), that Retrofit yields the ProposalApi and GeneralApi services,
 * GeneralApi feeds a PlanRemoteDataSource, and data sources plus the database's PlanDao make the
 * two repositories. Callers therefore need a Gson and client before a Retrofit, and a Retrofit
 * before any service. The Gson, client and Retrofit functions construct a new object on every
 * call, and this module caches nothing.
 */
package com.brivitix.ananda.di

import android.content.Context
import com.brivitix.ananda.data.api.AnandaRemoteDataSource
import com.brivitix.ananda.data.api.GeneralApi
import com.brivitix.ananda.data.api.PlanRemoteDataSource
import com.brivitix.ananda.data.api.ProposalApi
import com.brivitix.ananda.data.localdb.AppDatabase
import com.brivitix.ananda.data.localdb.PlanDao
import com.brivitix.ananda.data.repository.AnandaRepository
import com.brivitix.ananda.data.repository.PlansRepository
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * What the di/Provide* factories hand out: database, clients, Retrofit services, data sources
 * and repositories.
 */
class AppModule {
    companion object {
        /**
         * The server's base URL: the system property "ananda.server" when it is set, else the
         * address the app was given.
         */
        @JvmStatic
        fun serverUrl(): String = System.getProperty("ananda.server") ?: "http://203.0.113.1:8080/"

        fun provideDatabase(context: Context): AppDatabase = AppDatabase.Companion(null).getDatabase(context)

        fun provideCaseDao(database: AppDatabase): PlanDao = database.plansDao()

        fun provideDispatcher(): Gson = Gson()

        fun provideNetworkClient(): OkHttpClient = OkHttpClient()

        fun provideHttpClient(): OkHttpClient = OkHttpClient()

        /**
         * provideRemoteService and provideWebService both go through retrofit(), so the two give
         * identically configured instances.
         */
        fun provideRemoteService(gson: Gson, client: OkHttpClient): Retrofit = retrofit(gson, client)

        fun provideWebService(gson: Gson, client: OkHttpClient): Retrofit = retrofit(gson, client)

        /**
         * serverUrl() is read each time a Retrofit is built, so setting the system property only
         * affects Retrofits built after it is set.
         */
        private fun retrofit(gson: Gson, client: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(serverUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

        /**
         * Retrofit turns the interface's annotated methods into HTTP calls against the base URL
         * and converts bodies with the given Gson.
         */
        fun provideCaseDataSource(retrofit: Retrofit): ProposalApi = retrofit.create(ProposalApi::class.java)

        fun provideSyncSource(retrofit: Retrofit): GeneralApi = retrofit.create(GeneralApi::class.java)

        fun provideLocalDataSource(api: GeneralApi): PlanRemoteDataSource = PlanRemoteDataSource(api)

        fun provideCaseRepository(dataSource: AnandaRemoteDataSource, dao: PlanDao): AnandaRepository =
            AnandaRepository(dataSource, dao)

        fun provideViewModelRepository(dataSource: PlanRemoteDataSource, dao: PlanDao): PlansRepository =
            PlansRepository(dataSource, dao)
    }
}
