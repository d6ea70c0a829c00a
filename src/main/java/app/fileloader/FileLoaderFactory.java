package app.fileloader;

import androidx.annotation.NonNull;

import java.io.File;

import loader.LoadOptions;
import loader.ModelLoaderFactory;

import resource.Resource;

public class FileLoaderFactory implements ModelLoaderFactory<File, File> {

    @Override
    public Resource<File> build(@NonNull File tFile, int i, int i1, @NonNull LoadOptions options) {
        return new FileDataFetcher(tFile);
    }

    @Override
    public boolean handles(@NonNull File file, @NonNull LoadOptions options) {
        return true;
    }
}
