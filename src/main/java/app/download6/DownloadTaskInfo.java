package app.download6;

import java.io.File;
import java.util.Map;

import app.monitor.RateCalculator;
import app.monitor.SpeedEstimator;
import validator.DefaultValidator;
import validator.Validator;
import downloader.ProgressListener;

public class DownloadTaskInfo
{
	public String url;
	public String cdnHost;
	public String dir;
	public String name;
	public Map<String, String> headers;
	public String md5;
	public String checkCode;
	public long contentLength;
	public boolean acceptRanges;
	public RateCalculator writer = new SpeedEstimator();
	public ProgressListener reporter;
	public String etag;
	public String lastModified;
	
	public Validator validator = new DefaultValidator();

	/** Free text about the task, written into the write worker's log lines. */
	public String extraInfo;
	/** What the check of the downloaded file was done against, for the log. */
	public String checkInfo;
	/** When set, the finished temp file is not moved to the final name. */
	public boolean keepTempFile;

	public DownloadTaskInfo(String url,
			String cdnHost, 
			String dir,
			String name, 
			boolean acceptRanges, 
			Map<String,String> headers,
			long contentLength, 
			String md5, 
			String checkCode)
	{
		this.cdnHost = cdnHost;
		this.url = url;
		this.dir = dir;
		this.name = name;
		this.acceptRanges = acceptRanges;
		this.headers = headers;
		this.contentLength = contentLength;
		this.checkCode = checkCode;
		this.md5 = md5;
	}

	public Validator getValidator() {
		return validator;
	}

	public ProgressListener getReporter() {
		return reporter;
	}

	public RateCalculator getWriter() {
		return writer;
	}

	public String getFilePath()
	{
		return dir + File.separator + name;
	}

	public void setValidator(Validator validator) {
		this.validator = validator;
	}

	public void setReporter(ProgressListener reporter) {
		this.reporter = reporter;
	}

	public void setWriter(RateCalculator writer) {
		this.writer = writer;
	}
	
}
