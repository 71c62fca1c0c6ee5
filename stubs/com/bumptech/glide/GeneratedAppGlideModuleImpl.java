// Stand-in for Glide's annotation-processor output (GeneratedAppGlideModuleImpl): hands Glide's setup to the app's AppGlideModule, found by name.
package com.bumptech.glide;

import android.content.Context;
import com.bumptech.glide.module.AppGlideModule;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final AppGlideModule module;

    /**
     * Glide's generated class constructs the module directly. This one finds it by reflection and
     * falls back to an empty AppGlideModule when it cannot build it. It also sets the process-wide
     * SAX parser factory property when none is set.
     */
    GeneratedAppGlideModuleImpl(Context context) {
        // The app's SVG decoder (androidsvg) needs SAX with namespaces, Android's default; the JVM's default parser has them off.
        if (System.getProperty("javax.xml.parsers.SAXParserFactory") == null) {
            System.setProperty("javax.xml.parsers.SAXParserFactory", NamespaceSaxFactory.class.getName());
        }
        AppGlideModule m;
        try {
            m = (AppGlideModule) Class.forName("com.syvorix.yuyin.util.glide.CustomGlideModule").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            m = new AppGlideModule() {};
        }
        module = m;
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return module.isManifestParsingEnabled();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        module.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        module.registerComponents(context, glide, registry);
    }

    /** The JVM's SAX parser factory with namespaces on. */
    public static final class NamespaceSaxFactory extends SAXParserFactory {
        private final SAXParserFactory factory = SAXParserFactory.newDefaultInstance();

        public NamespaceSaxFactory() {
            factory.setNamespaceAware(true);
        }

        @Override
        public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
            return factory.newSAXParser();
        }

        @Override
        public void setFeature(String name, boolean value) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
            factory.setFeature(name, value);
        }

        @Override
        public boolean getFeature(String name) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
            return factory.getFeature(name);
        }
    }
}
