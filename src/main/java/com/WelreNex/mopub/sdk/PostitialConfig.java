package com.WelreNex.mopub.sdk;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Builds the disk-backed update queue and the updater that works through it. The updater is
 * created last because it receives this object.
 */
public class PostitialConfig {

    static final Logger log = new Logger();

	/**
	 * Set once in the constructor. DelayedUpdateRunnable reaches it through ConfigUpdater.config.
	 */
	final TaskBase updater;
	
	public final TaskBase getUpdater() {
		return updater;
	}
	
	/**
	 * Both cache files sit in the same folder, and each gets 32 * 1024 = 32768 as its third
	 * argument.
	 */
	public PostitialConfig(Context context, Executor executor, String partnerUrl, StaticKey staticKey, ReferenceFactory factory, ConfigCallback callback, ErrorHandler statusCallback) {
		
		/**
		 * The main Postitial file cache that will persist the postitial to the disk.
		 */
		final File realCache = FileCache.getFile("postitial-configuration/positial-config-job-cache-json", context, 32 * 1024);
		
		/**
		 * Provides us with a method to serialize and deserialize the postitial.
		 */
		final PersistedConfig configStore = ConfigStore.create(realCache, new SerializerWrapper(new PostitialJsonConverter()),
				new ConfigBytesSerializer(), new CompositeSerializer(new SerializerWrapper(
        new PlaceholderSerializer()), new SerializerWrapper(new SerializableSerializer())));
		
		/**
		 * The main update queue file cache that will persist the listed updates to the drive.
		 */
		final File updatesCache = FileCache.getFile("postitial-configuration/positial-config-list-cache-json", context, 32 * 1024);
		
		/**
		 * Provides us with a method to serialize and deserialize the list of updates.
		 */
		final PersistedConfig updateStore = ConfigStore.create(updatesCache, new SerializerWrapper(new PostitialJsonConverter()), new LongListSerializer());
		
		/**
		 * Creates the queue from the serialized queue.
		 */
		final PersistedQueue updateQueue = new PersistedQueue(new QueueStore("postitial-UpdateConfigRunnerQueue", updateStore, new QueueFactory()));
		
		/**
		 * Joins the file configuration, and the file cache of the Queue.
		 */
		final PostitialFileCachedQueue cachedQueue = new PostitialFileCachedQueue(updateQueue, configStore);
		
		/**
		 * Creates the postitial config updater that works through the update queue.
		 */
		updater = new ConfigUpdater(this, executor, cachedQueue, partnerUrl, staticKey, factory, callback, statusCallback, context, executor);
	}
}
