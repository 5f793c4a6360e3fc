/*
 * On web application startup, reads the init parameter naming a properties resource, loads every
 * classpath resource with that name and copies each entry into the JVM system properties.
 */
package com.solsario.web.servlet.listener;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.support.PropertiesLoaderUtils;

public class SystemPropertyLoaderListener implements ServletContextListener {
	
	private static final Log log = LogFactory.getLog(SystemPropertyLoaderListener.class);

	public void contextInitialized(ServletContextEvent sce) {
		try {
			ServletContext context = sce.getServletContext();
			String resourceName = context.getInitParameter("com.solsario.web.system.properties.resource.name");
			// Spring merges all classpath resources found under this name into one Properties
			// object, so a key present in several files takes the last value loaded.
			Properties props = PropertiesLoaderUtils.loadAllProperties(resourceName);
			// copy every loaded property into the JVM system properties
			Enumeration e = props.propertyNames();
			while (e.hasMoreElements()) {
				String name = (String) e.nextElement();
				// Overwrites any system property already set under the same name.
				System.setProperty(name, props.getProperty(name));
			}
		} catch (IOException e) {
			// Wrapped because the listener interface method cannot declare the checked
			// IOException.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Nothing is undone, so the copied system properties stay set after the context shuts down.
	 */
	public void contextDestroyed(ServletContextEvent sce) {
	}

}
