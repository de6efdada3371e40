/*
 * Room entity holding one row per queued conversion job: the source uri, the conversion type, the
 * timeout, the input and output names, the converted file path, the creation time, the WorkManager
 * state and the progress. The no-arg constructor gives each new row a random UUID key, the current
 * time, INIT status and ENQUEUED state. The four-argument constructor runs those defaults first
 * and then fills in the request fields. Status is marked @Ignore, so Room does not store it.
 */
package com.elnoro.imagetopdf.pdfmaker.convert.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.work.WorkInfo;

import com.elnoro.imagetopdf.pdfmaker.convert.task.ConvertType;

import java.util.UUID;

@Entity(tableName = "convert_spec")
public class ConvertSpec {
    /**
     * Primary key. It is generated by the no-arg constructor, so a row built in code never starts
     * without a key.
     */
    @NonNull
    @PrimaryKey
    private String uuid;
    private String uri;
    private ConvertType convertType;
    private long convertTimeout;
    private String fileNameInput;
    private String fileNameOutPut;
    private String pathConverted;
    private long createAt;
    /**
     * Starts as ENQUEUED, which is the state ConvertManager searches for when it picks the next
     * job to run.
     */
    private WorkInfo.State state;
    /**
     * ConvertManager only writes 0, 20, 40, 60 or 80 here.
     */
    private int progress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public ConvertSpec() {
        this.status = Status.INIT;
        this.uuid = UUID.randomUUID().toString();
        this.createAt = System.currentTimeMillis();
        this.state = WorkInfo.State.ENQUEUED;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getFileNameInput() {
        return fileNameInput;
    }

    public void setFileNameInput(String fileNameInput) {
        this.fileNameInput = fileNameInput;
    }

    public String getFileNameOutPut() {
        return fileNameOutPut;
    }

    public void setFileNameOutPut(String fileNameOutPut) {
        this.fileNameOutPut = fileNameOutPut;
    }

    public String getPathConverted() {
        return pathConverted;
    }

    public void setPathConverted(String pathConverted) {
        this.pathConverted = pathConverted;
    }

    /**
     * Calling this() first keeps the generated uuid, createAt, status and state defaults before
     * the request fields are set.
     */
    public ConvertSpec(String uri, ConvertType convertType, long convertTimeout, String fileNameInput) {
        this();
        this.uri = uri;
        this.convertType = convertType;
        this.convertTimeout = convertTimeout;
        this.fileNameInput = fileNameInput;
    }

    @NonNull
    public String getUuid() {
        return uuid;
    }

    public void setUuid(@NonNull String uuid) {
        this.uuid = uuid;
    }

    public void setState(WorkInfo.State state) {
        this.state = state;
    }

    public WorkInfo.State getState() {
        return state;
    }

    /**
     * Relies on state being non-null; the constructor sets it, but setState accepts any value.
     */
    public boolean isFinished() {
        return this.state.isFinished();
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public ConvertType getConvertType() {
        return convertType;
    }

    public void setConvertType(ConvertType convertType) {
        this.convertType = convertType;
    }

    public long getConvertTimeout() {
        return convertTimeout;
    }

    public void setConvertTimeout(long convertTimeout) {
        this.convertTimeout = convertTimeout;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    /**
     * Ignored by Room, so it is not a column and is not read back from the table.
     */
    @Ignore
    private Status status;

    /**
     * Processing phases kept only in memory, separate from the persisted WorkManager state.
     */
    public enum Status {
        INIT,
        PROCESS,
        UPLOADING,
        CONVERTING,
        DOWNLOADING
    }
}
